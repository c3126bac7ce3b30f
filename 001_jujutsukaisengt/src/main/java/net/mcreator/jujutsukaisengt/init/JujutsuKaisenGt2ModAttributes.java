/*
 * Registers six ranged attributes under the mod id, attaches them to one entity type, and carries
 * their values over when that player is cloned. Registration runs in three steps. The deferred
 * register is bound to the mod bus during construction. Attribute modification then adds all six
 * to EntityType.f_20532_. Later, the nested Utils listener copies each value from the old player
 * to the new one on PlayerEvent.Clone.
 */
package net.mcreator.jujutsukaisengt.init;

import net.minecraft.world.entity.EntityType;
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

/**
 * Subscribed to the mod bus, so register and addAttributes receive mod lifecycle events; the
 * nested Utils class uses the default game bus instead.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuKaisenGt2ModAttributes {
	/**
	 * All six attributes share this register, and none of their RegistryObject fields resolves
	 * until register binds it to the mod event bus.
	 */
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "jujutsu_kaisen_gt_2");
	/**
	 * Default 120 within -1000..1000; RangedAttribute clamps values to its bounds, so setting 1500
	 * would read back as 1000.
	 */
	public static final RegistryObject<Attribute> ENERGYCONTROL = ATTRIBUTES.register("energycontrol",
			() -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.energycontrol", 120, -1000, 1000).m_22084_(true));
	/**
	 * The two curse attributes allow ±1e9, much wider than the ±10000 of the power attributes.
	 */
	public static final RegistryObject<Attribute> CURSEPOWERFORMER = ATTRIBUTES.register("curse_power_former",
			() -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.curse_power_former", 0, -1e+9, 1e+9).m_22084_(true));
	public static final RegistryObject<Attribute> POWERPHYSICAL = ATTRIBUTES.register("power_physical", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.power_physical", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> POWERENERGY = ATTRIBUTES.register("power_energy", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.power_energy", 0, -10000, 10000).m_22084_(true));
	public static final RegistryObject<Attribute> CURSEFORMERMAX = ATTRIBUTES.register("curse_former_max",
			() -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.curse_former_max", 0, -1e+9, 1e+9).m_22084_(true));
	public static final RegistryObject<Attribute> POWERDOMAIN = ATTRIBUTES.register("power_domain", () -> new RangedAttribute("attribute.jujutsu_kaisen_gt_2.power_domain", 0, -10000, 10000).m_22084_(true));
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// The bind is queued through enqueueWork rather than done inline in the event handler.
		event.enqueueWork(() -> {
			ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
		});
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Each get() here relies on the register already holding its entries, which it does once
		// registration has completed before this event.
		event.add(EntityType.f_20532_, ENERGYCONTROL.get());
		event.add(EntityType.f_20532_, CURSEPOWERFORMER.get());
		event.add(EntityType.f_20532_, POWERPHYSICAL.get());
		event.add(EntityType.f_20532_, POWERENERGY.get());
		event.add(EntityType.f_20532_, CURSEFORMERMAX.get());
		event.add(EntityType.f_20532_, POWERDOMAIN.get());
	}

	@Mod.EventBusSubscriber
	private class Utils {
		@SubscribeEvent
		public static void persistAttributes(PlayerEvent.Clone event) {
			// Without these copies, the replacement player would start from each attribute's
			// default (120 for energycontrol, 0 for the rest).
			Player oldP = event.getOriginal();
			Player newP = event.getEntity();
			// Each line reads m_22115_ from the old player's instance of one attribute and writes
			// it through m_22100_ onto the new player's instance; both exist because addAttributes
			// attached all six to this entity type.
			newP.m_21051_(JujutsuKaisenGt2ModAttributes.ENERGYCONTROL.get()).m_22100_(oldP.m_21051_(JujutsuKaisenGt2ModAttributes.ENERGYCONTROL.get()).m_22115_());
			newP.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEPOWERFORMER.get()).m_22100_(oldP.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEPOWERFORMER.get()).m_22115_());
			newP.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22100_(oldP.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22115_());
			newP.m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22100_(oldP.m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22115_());
			newP.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get()).m_22100_(oldP.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get()).m_22115_());
			newP.m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22100_(oldP.m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22115_());
		}
	}
}
