/*
 * Works on an entity whose persistent skill number chooses the actions. Skills 1000, 1001 and 1002
 * give it a short vanilla effect scaled by its own high-blood-pressure level and cnt6. It then
 * scans nearby entities it owns. Slicing-exorcism entities become invulnerable. Blood balls take
 * part in a health transfer, receive effects and UUID_Target, and run skill-specific commands.
 * Domain amplification on the entity removes high blood pressure from it at the end.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HighBloodPressureOnEffectActiveTickProcedure {

	/**
	 * A null entity returns at once; a non-living one skips the effect and health steps but still
	 * runs the scan.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The three skills share one action, a 10-tick vanilla effect. Its amplifier is the
		// bearer's high-blood-pressure amplifier (0 if absent) plus 1 plus cnt6, so amplifier 2
		// and cnt6 3 give 6. Effects are only added on the server side.
		if (entity.getPersistentData().m_128459_("skill") == 1000) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()).m_19564_() : 0) + 1 + entity.getPersistentData().m_128459_("cnt6")), false, false));
			}
		} else if (entity.getPersistentData().m_128459_("skill") == 1001) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()).m_19564_() : 0) + 1 + entity.getPersistentData().m_128459_("cnt6")), false, false));
			}
		} else if (entity.getPersistentData().m_128459_("skill") == 1002) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()).m_19564_() : 0) + 1 + entity.getPersistentData().m_128459_("cnt6")), false, false));
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Collects every entity in a cube 100 blocks across centred on the bearer, ordered
			// nearest first by squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only entities whose OWNER_UUID equals the bearer's UUID string and whose
				// friend_num matches are handled, and the bearer itself is skipped.
				if (entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_()) && entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num") && entityiterator != entity) {
					if (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString().equals("jujutsucraft:slicing_exorcism")) {
						entityiterator.m_20331_(true);
					}
					// All skill-specific work happens on blood balls and repeats for each matching
					// ball on every call.
					if (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString().equals("jujutsucraft:blood_ball")) {
						// Since cnt6 persists, setting it to 5 raises the amplifier of the skill
						// 1000 to 1002 effect by 5 on later calls.
						if (entity.getPersistentData().m_128459_("skill") == 1005) {
							entity.getPersistentData().m_128347_("cnt6", 5);
						}
						// Transfer runs only while the bearer is below max health. The bearer
						// gains 0.1% of its current health and the ball loses 1% of its own max,
						// so 100 of 200 becomes 100.1 and a ball with max 20 loses 0.2.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F)) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) * 0.001));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F) * 0.01));
						}
						// The ball gets high blood pressure at the bearer's amplifier, and the
						// vanilla effect at that amplifier plus 10, both with duration -1.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get(), -1, (int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()).m_19564_() : 0)), false, false));
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, (int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()).m_19564_() : 0)) + 10, false, false));
						}
						// The ball inherits the bearer's UUID_Target string and becomes
						// invulnerable.
						entityiterator.getPersistentData().m_128359_("UUID_Target", entity.getPersistentData().m_128461_("UUID_Target"));
						entityiterator.m_20331_(true);
						// For skill 1008, balls flagged explode grow 0.1 in scale height and width
						// per call. The server commands run at the origin with permission 4 and
						// suppressed output. These balls also get a 20-tick vanilla effect at the
						// bearer's amplifier plus 20, and each ball's UUID is printed to standard
						// output.
						if (entity.getPersistentData().m_128459_("skill") == 1008) {
							if (entityiterator.getPersistentData().m_128471_("explode")) {
								{
									if (world instanceof ServerLevel _level) {
										System.out.println(entityiterator.m_20149_());
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "scale add pehkui:height 0.1 " + entityiterator.m_20149_());
									}
								}
								{
									if (world instanceof ServerLevel _level) {
										System.out.println(entityiterator.m_20149_());
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "scale add pehkui:width 0.1 " + entityiterator.m_20149_());
									}
								}
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, (int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()).m_19564_() : 0) + 20), false, false));
								}
							}
						}
						// For skill 1006, each ball runs the act_technique command as itself, at
						// its own position and rotation, so @s targets the ball.
						if (entity.getPersistentData().m_128459_("skill") == 1006) {
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"/jjcv act_technique @s 1010 0 0");
							}
						}
					}
				}
			}
		}
		// Domain amplification on the bearer removes high blood pressure from it after this call's
		// work is done.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get());
		}
	}
}
