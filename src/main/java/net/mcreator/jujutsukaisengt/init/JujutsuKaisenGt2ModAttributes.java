/*
 * Defines fifteen numeric entity attributes under the jujutsu_kaisen_gt_2 namespace and wires them
 * into the game in three steps. First, mod construction hands the deferred register to the mod
 * event bus. Next, the attribute modification event attaches eight attributes to every entity type
 * that passes a Mob class test, and seven more to the f_20532_ type. Finally, a player clone
 * handler carries all fifteen values from the old player object to the new one. The RegistryObject
 * fields are the shared state: each get() in the later steps works only after the first step has
 * let registration run.
 */
package net.mcreator.jujutsukaisengt.init;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuKaisenGt2ModAttributes {
	/**
	 * Each entry below is registered under this namespace, so power_physical becomes
	 * jujutsu_kaisen_gt_2:power_physical, matching the middle part of its translation key.
	 */
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "jujutsu_kaisen_gt_2");
	/**
	 * RangedAttribute takes a translation key, a default, a minimum and a maximum, and values
	 * outside the range are clamped. For example, setting power_physical to 12000 yields 10000,
	 * and -15000 yields -10000. The supplier runs when the registry fires, not when this field is
	 * initialized.
	 */
	public static final RegistryObject<Attribute> POWERPHYSICAL = ATTRIBUTES.register("power_physical", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.power_physical", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> POWERENERGY = ATTRIBUTES.register("power_energy", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.power_energy", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> POWERDOMAIN = ATTRIBUTES.register("power_domain", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.power_domain", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> MAGICARMOR = ATTRIBUTES.register("magic_armor", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.magic_armor", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> MRSHRED = ATTRIBUTES.register("mr_shred", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.mr_shred", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> MRPIERCE = ATTRIBUTES.register("mr_pierce", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.mr_pierce", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> PRSHRED = ATTRIBUTES.register("pr_shred", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.pr_shred", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> PRPIERCE = ATTRIBUTES.register("pr_pierce", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.pr_pierce", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> CURSEDTECHNIQUE1 = ATTRIBUTES.register("cursed_technique_1", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.cursed_technique_1", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> CURSEDTECHNIQUE0 = ATTRIBUTES.register("cursed_technique_0", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.cursed_technique_0", 0, -10000, 10000).m_22084_(true));
	/**
	 * The range is plus or minus 2,000,000,000, which stays under the int maximum of
	 * 2,147,483,647, so a clamped value still fits in an int if it is cast.
	 */
	public static final RegistryObject<Attribute> CURSEDENERGYMAX = ATTRIBUTES.register("cursed_energy_max", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.cursed_energy_max", 0, -2000000000, 2000000000).m_22084_(true));
	/**
	 * Defaults to 100 rather than 0, so an instance of this attribute starts at 100 before
	 * anything sets it.
	 */
	public static final RegistryObject<Attribute> CURSEENERGYCONTROL = ATTRIBUTES.register("curse_energy_control", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.curse_energy_control", 100, -2000000000, 2000000000).m_22084_(true));

	/**
	 * Defaults to 120 with a narrower range of -1000 to 1000, so a value of 1500 is clamped to
	 * 1000.
	 */
	public static final RegistryObject<Attribute> ENERGYCONTROL = ATTRIBUTES.register("energycontrol",
			() -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.energycontrol", 120, -1000, 1000).m_22084_(true));
	/**
	 * Bounds written as 1e+9 are minus and plus one billion.
	 */
	public static final RegistryObject<Attribute> CURSEFORMERMAX = ATTRIBUTES.register("curse_former_max",
			() -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.curse_former_max", 0, -1e+9, 1e+9).m_22084_(true));
	public static final RegistryObject<Attribute> CURSEENERGYULTILIZE = ATTRIBUTES.register("curse_energy_ultilize", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.curse_energy_ultilize", 0, -10000, 10000).m_22084_(true));

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork defers the call until after the parallel construct dispatch and runs it on
		// the main thread. The register has to be attached during construction so its entries are
		// added when the attribute registry event fires, and every .get() call below depends on
		// that.
		event.enqueueWork(() -> {
			ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
		});
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// getTypes lists the living entity types this event offers. Each of the eight passes below
		// walks the full list and adds one attribute to the types that pass.
		List<EntityType<? extends LivingEntity>> entityTypes = event.getTypes();
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			// Every pass repeats this same class test, so a given type receives either all eight
			// of these attributes or none of them.
			if (baseClass.isAssignableFrom(Mob.class))
				event.add(e, POWERPHYSICAL.get());
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class))
				event.add(e, POWERENERGY.get());
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class))
				event.add(e, POWERDOMAIN.get());
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class))
				event.add(e, MAGICARMOR.get());
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class))
				event.add(e, MRSHRED.get());
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class))
				event.add(e, MRPIERCE.get());
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class))
				event.add(e, PRSHRED.get());
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class))
				event.add(e, PRPIERCE.get());
		});
		// The remaining seven attributes go only to the f_20532_ type, each added once by direct
		// call rather than through the type list.
		event.add(EntityType.f_20532_, CURSEDTECHNIQUE1.get());
		event.add(EntityType.f_20532_, CURSEDTECHNIQUE0.get());
		event.add(EntityType.f_20532_, CURSEDENERGYMAX.get());
		event.add(EntityType.f_20532_, CURSEENERGYCONTROL.get());
		event.add(EntityType.f_20532_, ENERGYCONTROL.get());
		event.add(EntityType.f_20532_, CURSEFORMERMAX.get());
		event.add(EntityType.f_20532_, CURSEENERGYULTILIZE.get());
	}

	/**
	 * With no bus argument, this nested subscriber is registered on the Forge game bus, where
	 * PlayerEvent.Clone is posted. The outer class, by contrast, listens on the mod bus.
	 */
	@Mod.EventBusSubscriber
	private class Utils {
		@SubscribeEvent
		public static void persistAttributes(PlayerEvent.Clone event) {
			Player oldP = event.getOriginal();
			Player newP = event.getEntity();
			// Each line reads the value from the old player's instance of one attribute and sets
			// it on the new player's instance. The fifteen lines are independent, so their order
			// doesn't matter, but an attribute added to the register needs its own line here to
			// survive a clone.
			newP.m_21051_(POWERPHYSICAL.get()).m_22100_(oldP.m_21051_(POWERPHYSICAL.get()).m_22115_());
			newP.m_21051_(POWERENERGY.get()).m_22100_(oldP.m_21051_(POWERENERGY.get()).m_22115_());
			newP.m_21051_(POWERDOMAIN.get()).m_22100_(oldP.m_21051_(POWERDOMAIN.get()).m_22115_());
			newP.m_21051_(MAGICARMOR.get()).m_22100_(oldP.m_21051_(MAGICARMOR.get()).m_22115_());
			newP.m_21051_(MRSHRED.get()).m_22100_(oldP.m_21051_(MRSHRED.get()).m_22115_());
			newP.m_21051_(MRPIERCE.get()).m_22100_(oldP.m_21051_(MRPIERCE.get()).m_22115_());
			newP.m_21051_(PRSHRED.get()).m_22100_(oldP.m_21051_(PRSHRED.get()).m_22115_());
			newP.m_21051_(PRPIERCE.get()).m_22100_(oldP.m_21051_(PRPIERCE.get()).m_22115_());
			newP.m_21051_(CURSEDTECHNIQUE1.get()).m_22100_(oldP.m_21051_(CURSEDTECHNIQUE1.get()).m_22115_());
			newP.m_21051_(CURSEDTECHNIQUE0.get()).m_22100_(oldP.m_21051_(CURSEDTECHNIQUE0.get()).m_22115_());
			newP.m_21051_(CURSEDENERGYMAX.get()).m_22100_(oldP.m_21051_(CURSEDENERGYMAX.get()).m_22115_());
			newP.m_21051_(ENERGYCONTROL.get()).m_22100_(oldP.m_21051_(ENERGYCONTROL.get()).m_22115_());
			newP.m_21051_(CURSEFORMERMAX.get()).m_22100_(oldP.m_21051_(CURSEFORMERMAX.get()).m_22115_());
			newP.m_21051_(CURSEENERGYCONTROL.get()).m_22100_(oldP.m_21051_(CURSEENERGYCONTROL.get()).m_22115_());
			newP.m_21051_(CURSEENERGYULTILIZE.get()).m_22100_(oldP.m_21051_(CURSEENERGYULTILIZE.get()).m_22115_());

		}
	}
}
