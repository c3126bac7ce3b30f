/*
 * Runs on each effect tick for entities whose technique value is 5, finding their own entities
 * tagged forge:rika nearby and keeping the owner's effects topped up. An owned entity must share
 * the owner's friend_num, store the owner's UUID string as OWNER_UUID and not be the owner itself.
 * For each match the owner gains RIKA_1 if it has neither RIKA_1 nor RIKA_3, and the CntRika flag
 * drives a delayed RIKA_3 extension.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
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

public class Rika2OnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 5) {
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The search box reaches 500 blocks from the entity on every axis and is sorted
			// nearest first, though every match gets the same treatment, so the order does not
			// change the result.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// friend_num is compared as a double, and the steps below run once per matching
				// entity, so several matches run the CntRika step several times in one tick.
				if (!((entity.getPersistentData().m_128459_("friend_num")) == (entityiterator.getPersistentData().m_128459_("friend_num"))
						&& entityiterator != entity && (entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())
						&& entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:rika"))))) {

				} else {
					// RIKA_1 is granted for 6000 ticks only when neither RIKA_1 nor RIKA_3 is
					// active, so an effect that is already running is not overwritten here.
					if (((!(entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())))
							&& (!(entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_3.get()))))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_1.get(), 6000, 0, false, false));
					}
					// CntRika alternates so the delayed RIKA_3 extension is only queued every other pass
					if (!entity.getPersistentData().m_128471_("CntRika")) {
						// After 20 ticks the task reads RIKA_3's remaining duration at that moment
						// and reapplies the effect at amplifier 1 with 2 more ticks, e.g. 30 left
						// becomes 32; with no RIKA_3 active it gives 2 ticks.
						JujutsuKaisenGt2Mod.queueServerWork(20, () -> {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_3.get(), (int) ((entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_3.get()))
												? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_3.get()).m_19557_()
												: 0) + (2), 1, false, false));
							entity.getPersistentData().m_128379_("CntRika", true);
						});
					} else if (entity.getPersistentData().m_128471_("CntRika")) {
						entity.getPersistentData().m_128379_("CntRika", false);
					}
				}
			}
		}
	}
}
