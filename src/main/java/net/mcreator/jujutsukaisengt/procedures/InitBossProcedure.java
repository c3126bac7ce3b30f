/*
 * Sets up boss entities once when they join a level, provided the GT_STRONG_BOSSES game rule is 1
 * or more. The Forge join handler passes the event, the entity's position and the entity into a
 * private worker, and the public overload does the same with a null event. For each non-player,
 * each boss block matches a registry id or the forge:boss2 tag, and runs only while the entity's
 * f_19600_ amplifier is below that block's own threshold. A block writes attributes, the
 * CursedSpirit and friend_num persistent values and infinite effects, and it ends with f_19600_ at
 * exactly that threshold, so a later join skips it. Last, regardless of the game rule, living
 * entities that pass the m_5776_() and m_21222_() checks get f_19601_.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static handler on the Forge event bus, so it is called for every
 * entity that joins a level, players included.
 */
@Mod.EventBusSubscriber
public class InitBossProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// The entity's three coordinate getters go in as x, y and z; the worker only forwards them
		// to KashimoInitProcedure.
		execute(event, event.getLevel(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; it passes a null event, which the worker
	 * accepts.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Returns at once on a null entity. Each boss block is a separate if, checked in source order,
	 * so an entity matching several ids or the tag runs every block whose threshold check still
	 * passes at that point.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The GT_STRONG_BOSSES game rule is read as an int; a value of 0 or below skips all boss
		// setup and leaves only the final effect step.
		if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_STRONG_BOSSES) >= 1) {
			// Players never get boss setup, even if they carry f_19600_.
			if (!(entity instanceof Player)) {
				// This amplifier expression, repeated in every block, yields 0 for a non-living
				// entity or one without f_19600_, so a freshly spawned entity passes any threshold
				// check. The check runs before the boss blocks, so an entity set up in this same
				// call gets PRSHRED 0.5 only when this runs again. Any non-player already carrying
				// f_19600_ at amplifier 1 or more also gets it.
				if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_) ? _livEnt1.m_21124_(MobEffects.f_19600_).m_19564_() : 0) >= 1) {
					((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.PRSHRED.get()).m_22100_(0.5);
				}
				// A strength amplifier below the boss's own level means the boss has not been set up yet
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:dagon")
						&& (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(MobEffects.f_19600_) ? _livEnt9.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 19) {
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1000);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(30);
					{
						// Worked case: a new dagon scores 0, and 0 < 19, so this block runs and
						// ends by giving f_19600_ amplifier 19. On the next join it scores 19, and
						// 19 < 19 fails, so nothing is redone.
						CompoundTag _tag = entity.getPersistentData();
						_tag.m_128347_("CursedSpirit", 0);
					}
					// A duration of -1 is MobEffectInstance's infinite value, so these effects,
					// and the gate amplifier, stay on the entity; each add is skipped when the
					// entity's level reports m_5776_() true.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, -1, 20));
					{
						CompoundTag _tag = entity.getPersistentData();
						// Forge persistent data is saved with the entity; every boss block writes
						// the same pair, CursedSpirit 0 and friend_num 100.
						_tag.m_128347_("friend_num", 100);
					}
					// The gate effect comes last, and its amplifier must equal the threshold
					// tested above; if it were lower than 19, this block would run again on every
					// join.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 19));
				}
				// Same pattern with threshold 21, but f_22284_ is 100 here and the persistent
				// writes come before the effects.
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:hanami")
						&& (entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(MobEffects.f_19600_) ? _livEnt37.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 21) {
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1000);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(100);
					{
						CompoundTag _tag = entity.getPersistentData();
						_tag.m_128347_("CursedSpirit", 0);
					}
					{
						CompoundTag _tag = entity.getPersistentData();
						_tag.m_128347_("friend_num", 100);
					}
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 21));
				}
				// Same pattern with threshold 38 and f_22284_ 60.
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:mahito")
						&& (entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_(MobEffects.f_19600_) ? _livEnt65.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 38) {
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1000);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(60);
					{
						CompoundTag _tag = entity.getPersistentData();
						_tag.m_128347_("CursedSpirit", 0);
					}
					{
						CompoundTag _tag = entity.getPersistentData();
						_tag.m_128347_("friend_num", 100);
					}
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 38));
				}
				// Same pattern with threshold 40; the write order differs but has no effect on the
				// result.
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:jogo")
						&& (entity instanceof LivingEntity _livEnt93 && _livEnt93.m_21023_(MobEffects.f_19600_) ? _livEnt93.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 40) {
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1000);
					{
						CompoundTag _tag = entity.getPersistentData();
						_tag.m_128347_("friend_num", 100);
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(30);
					{
						CompoundTag _tag = entity.getPersistentData();
						_tag.m_128347_("CursedSpirit", 0);
					}
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 40));
				}
				// Matches by the entity-type tag forge:boss2 rather than a registry id, so any
				// type in that tag gets f_22276_ 1500 and threshold 52.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:boss2")))
						&& (entity instanceof LivingEntity _livEnt121 && _livEnt121.m_21023_(MobEffects.f_19600_) ? _livEnt121.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 52) {
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1500);
					{
						CompoundTag _tag = entity.getPersistentData();
						_tag.m_128347_("friend_num", 100);
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(30);
					{
						CompoundTag _tag = entity.getPersistentData();
						_tag.m_128347_("CursedSpirit", 0);
					}
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 52));
				}
				// Here the id check and the threshold check are nested, so the text below is sent
				// on every join of this type, even after setup. No f_22276_ value is written in
				// this block.
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:zenin_naoya_cursed_spirit")) {
					// Threshold 75; the final effect sets the amplifier to 75 to match.
					if ((entity instanceof LivingEntity _livEnt154 && _livEnt154.m_21023_(MobEffects.f_19600_) ? _livEnt154.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 75) {
						((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(30);
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("friend_num", 100);
						}
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("CursedSpirit", 0);
						}
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 75));
					}
					// Sent only when the world's m_5776_() is false and m_7654_() returns a
					// server.
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("The one who stands with them is me!!"), false);
				}
				// Kashimo's f_22276_ values come from the work that KashimoInitProcedure queues,
				// not from this block.
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:kashimo_hajime")) {
					if ((entity instanceof LivingEntity _livEnt176 && _livEnt176.m_21023_(MobEffects.f_19600_) ? _livEnt176.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 52) {
						((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(30);
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("friend_num", 100);
						}
						// KashimoInitProcedure.execute only hands two lambdas to queueServerWork,
						// with delays 1 and 2000. The writes and effects below still run in this
						// call. The second lambda raises f_19600_ to amplifier 100, and since 100
						// < 52 fails, later joins keep skipping this block.
						KashimoInitProcedure.execute(world, x, y, z, entity);
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("CursedSpirit", 0);
						}
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 52));
					}
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Thunder of God... Kashimo Hajime"), false);
				}
				// Threshold 75, with f_22284_ 80 and f_22276_ 4500.
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:yorozu")) {
					if ((entity instanceof LivingEntity _livEnt209 && _livEnt209.m_21023_(MobEffects.f_19600_) ? _livEnt209.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 75) {
						((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(80);
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("friend_num", 100);
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(4500);
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("CursedSpirit", 0);
						}
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 75));
					}
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(
								Component.m_237113_("Ultimate strength and the solitude it brings!! I'm the only one who'll teach you about love!!"), false);
				}
				// Threshold 75, with f_22284_ 50 and f_22276_ 5000.
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:kenjaku")) {
					if ((entity instanceof LivingEntity _livEnt234 && _livEnt234.m_21023_(MobEffects.f_19600_) ? _livEnt234.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 75) {
						((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(50);
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("friend_num", 100);
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(5000);
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("CursedSpirit", 0);
						}
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 75));
					}
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component
								.m_237113_("Are you listening, Sukuna? It is beginning once again. The world of Heian.The Golden Age of Cursed Techniques!"), false);
				}
				// Highest threshold, 100, with f_22284_ 100 and f_22276_ 5000.
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:sukuna_fushiguro")) {
					if ((entity instanceof LivingEntity _livEnt259 && _livEnt259.m_21023_(MobEffects.f_19600_) ? _livEnt259.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 100) {
						((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(100);
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("friend_num", 100);
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(5000);
						{
							CompoundTag _tag = entity.getPersistentData();
							_tag.m_128347_("CursedSpirit", 0);
						}
						// This is the only timed effect in the boss blocks: f_19619_ lasts 100
						// ticks at amplifier 3 instead of -1.
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 100));
					}
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Remember when I said we'd see something interesting, boy?"), false);
				}
			}
		}
		// This sits outside the game-rule check, so every living entity, players included, reaches
		// it on each join. It is skipped when either m_5776_() or m_21222_() is true, and
		// otherwise gives f_19601_ at amplifier 25 for 10 ticks.
		if (entity instanceof LivingEntity _entity)
			if (!_entity.m_9236_().m_5776_() && !_entity.m_21222_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 10, 25));
	}
}
