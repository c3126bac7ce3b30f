/*
 * When the owner's PlayerCurseTechnique2 is 6, finds the owner's own ten-shadows entities and
 * gives the matching totality effects to both them and the owner. Nearby entities are collected
 * and sorted nearest first. They are then filtered to those that share the owner's friend_num, are
 * not the owner, carry the owner's id in OWNER_UUID, and are tagged
 * jujutsucraft:ten_shadows_technique. For each entity that passes, three persistent keys are
 * checked on their own: TenShadowsTechnique10, 5 and 9, each tied to its own totality effect.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AutoDesummonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 6) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box starts as a point at the owner's position and is widened by 1000
				// / 2d, that is 500, with a predicate that accepts every entity. The distance sort
				// fixes the order in which matches are visited.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1000 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.getPersistentData().m_128459_("friend_num")) == (entityiterator.getPersistentData().m_128459_("friend_num"))) {
						if (entityiterator != entity) {
							// OWNER_UUID is compared as a string against entity.m_20149_(), so
							// only entities that stored exactly that string pass.
							if ((entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())) {
								if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("jujutsucraft:ten_shadows_technique")))) {
									// A key equal to -2 grants the effect only while the owner
									// does not already have it. The effect goes to the found
									// entity and to the owner alike, each behind its own level
									// check, with duration -1 and amplifier 0.
									if (entity.getPersistentData().m_128459_("TenShadowsTechnique10") == -2 && !(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsuKaisenGt2ModMobEffects.PIERCING_OX_TOTALITY.get()))) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.PIERCING_OX_TOTALITY.get(), -1, 0, false, false));
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.PIERCING_OX_TOTALITY.get(), -1, 0, false, false));
									}
									if (entity.getPersistentData().m_128459_("TenShadowsTechnique5") == -2 && !(entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(JujutsuKaisenGt2ModMobEffects.GREAT_SERPENT_TOTALITY.get()))) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.GREAT_SERPENT_TOTALITY.get(), -1, 0, false, false));
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.GREAT_SERPENT_TOTALITY.get(), -1, 0, false, false));
									}
									if (entity.getPersistentData().m_128459_("TenShadowsTechnique9") == -2 && !(entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(JujutsuKaisenGt2ModMobEffects.ROUND_DEER_TOTALITY.get()))) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.ROUND_DEER_TOTALITY.get(), -1, 0, false, false));
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.ROUND_DEER_TOTALITY.get(), -1, 0, false, false));
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
