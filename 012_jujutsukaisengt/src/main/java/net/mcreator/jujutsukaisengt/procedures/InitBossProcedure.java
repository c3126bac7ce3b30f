/*
 * Prepares certain mobs as strong bosses the first time they join a level. The Forge join-event
 * handler and the public overload both reach one private method. When the GT_STRONG_BOSSES game
 * rule is on and the entity is not a player, each branch matches a jujutsucraft entity id or the
 * forge:boss2 tag. It sets attribute base values, stores the persistent-data tags CursedSpirit and
 * friend_num, and applies effects with duration -1. The amplifier of f_19600_ acts as a per-entity
 * marker, so each branch runs only once.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.core.registries.Registries;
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

@Mod.EventBusSubscriber
public class InitBossProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Forwards the joining entity's own coordinates; inside the procedure they only reach
		// KashimoInitProcedure.
		execute(event, event.getLevel(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the private method never reads the event, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every boss branch sits inside this gate, so turning the rule off or joining as a player
		// skips them all. The final f_19601_ block after the gate still runs in either case.
		if ((world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_STRONG_BOSSES)) && !(entity instanceof Player)) {
			// Reads the current f_19600_ amplifier, or 0 when the effect is absent or the entity
			// is not living. A fresh spawn reads 0 and skips this block. A boss that already
			// received its marker, such as a dagon at 19, rejoins with 19 >= 1, gets its type id
			// broadcast and has PRSHRED set to 0.5. This check runs before the branches below, so
			// it looks only at markers left by earlier joins.
			if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19600_) ? _livEnt3.m_21124_(MobEffects.f_19600_).m_19564_() : 0) >= 1) {
				// The message goes to every player on the server and is skipped when the level has
				// no server attached.
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())), false);
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.PRSHRED.get()).m_22100_(0.5);
			}
			// Each id branch follows the same pattern: the threshold on the right equals the
			// f_19600_ amplifier the branch writes at its end. For a new dagon, 0 < 19 lets the
			// branch run and leaves the amplifier at 19. On its next join, 19 < 19 fails, so the
			// attributes and effects are not reset.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:dagon")
					&& (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MobEffects.f_19600_) ? _livEnt6.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 19) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1000);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(30);
				{
					// Every branch writes CursedSpirit = 0 and friend_num = 100 as doubles in the
					// entity's persistent data, whichever boss it is.
					double _setval = 0;
					entity.getPersistentData().m_128347_("CursedSpirit", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 10));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, -1, 20));
				{
					double _setval = 100;
					entity.getPersistentData().m_128347_("friend_num", _setval);
				}
				// This must stay the last step of the branch, because this amplifier is what later
				// joins compare against 19.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 19));
			}
			// Same pattern as dagon, with f_22284_ 100, f_19605_ amplifier 15 and marker 21.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:hanami")
					&& (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(MobEffects.f_19600_) ? _livEnt24.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 21) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1000);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(100);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("CursedSpirit", _setval);
				}
				{
					double _setval = 100;
					entity.getPersistentData().m_128347_("friend_num", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 15));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 21));
			}
			// Same pattern, with f_22284_ 60 and marker 38.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:mahito")
					&& (entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(MobEffects.f_19600_) ? _livEnt50.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 38) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1000);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(60);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("CursedSpirit", _setval);
				}
				{
					double _setval = 100;
					entity.getPersistentData().m_128347_("friend_num", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 10));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 38));
			}
			// Same pattern, with marker 40; its steps write different keys, so the order among
			// them does not matter.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:jogo")
					&& (entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(MobEffects.f_19600_) ? _livEnt76.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 40) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1000);
				{
					double _setval = 100;
					entity.getPersistentData().m_128347_("friend_num", _setval);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(30);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("CursedSpirit", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 10));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 40));
			}
			// Matches by tag membership rather than by id, with f_22276_ 1500 and marker 52. Its
			// condition re-reads f_19600_ at this point, so an entity that is both tagged and
			// matched by an id branch above with a lower marker still passes 52 here.
			if (((entity.m_6095_())).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:boss2")))
					&& (entity instanceof LivingEntity _livEnt94 && _livEnt94.m_21023_(MobEffects.f_19600_) ? _livEnt94.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 52) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1500);
				{
					double _setval = 100;
					entity.getPersistentData().m_128347_("friend_num", _setval);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(30);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("CursedSpirit", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 10));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 52));
			}
			// Unlike the other branches, this one never sets f_22276_ directly;
			// KashimoInitProcedure sets it later.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:kashimo_hajime")
					&& (entity instanceof LivingEntity _livEnt114 && _livEnt114.m_21023_(MobEffects.f_19600_) ? _livEnt114.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 52) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(30);
				{
					double _setval = 100;
					entity.getPersistentData().m_128347_("friend_num", _setval);
				}
				// Only queues delayed work. The marker 52 written below applies right away, so a
				// rejoin before the queued work runs will not queue it a second time.
				KashimoInitProcedure.execute(world, x, y, z, entity);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("CursedSpirit", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 10));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 52));
			}
			// Same pattern, with f_22276_ 5000, f_22284_ 50, f_19605_ amplifier 3 and marker 75.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:kenjaku")
					&& (entity instanceof LivingEntity _livEnt137 && _livEnt137.m_21023_(MobEffects.f_19600_) ? _livEnt137.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 75) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(50);
				{
					double _setval = 100;
					entity.getPersistentData().m_128347_("friend_num", _setval);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(5000);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("CursedSpirit", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 75));
			}
			// Highest marker of all the branches (100); it also uses f_22276_ 5000 and f_19605_
			// amplifier 3.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:sukuna_fushiguro")
					&& (entity instanceof LivingEntity _livEnt173 && _livEnt173.m_21023_(MobEffects.f_19600_) ? _livEnt173.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 100) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(100);
				{
					double _setval = 100;
					entity.getPersistentData().m_128347_("friend_num", _setval);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(5000);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("CursedSpirit", _setval);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 100));
			}
		}
		// Runs for every LivingEntity joining on the server that does not invert healing, whatever
		// the game rule and including players: f_19601_ for 10 ticks at amplifier 25.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && !_entity.m_21222_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 10, 25));
	}
}
