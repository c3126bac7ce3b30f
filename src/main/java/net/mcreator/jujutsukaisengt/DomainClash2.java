/*
 * At the end phase of each player tick, a caster whose domain expansion effect is at amplifier 1
 * or higher gives sure-hit to nearby living targets. Those targets must have neutralization and
 * have neither simple domain nor a domain of their own. The public two-argument entry point runs
 * the same check with no event. Targets are gathered in a box around the caster, allies and
 * invulnerable entities are dropped, and the effect is applied only when the level is not
 * client-side.
 */
package net.mcreator.jujutsukaisengt;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DomainClash2 {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			DomainClash2.execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && (_livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) && _livEnt.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19564_() >= 1)) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// This is half of four times the shared domain radius, so twice that radius; a
				// radius of 16 searches 32 blocks each way. The search area is a cube, so its
				// corners reach beyond that distance.
				double radius = JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius * 4.0 / 2;
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					boolean isSelf = entityiterator == entity;
					// An entity is skipped if it is the caster, if its OWNER_UUID string equals
					// the caster's UUID, or if it shares the caster's friend_num. Invulnerable and
					// non-living entities are also skipped.
					boolean sameOwner = entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_());
					boolean sameFriend = entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num");
					if (isSelf || sameOwner || sameFriend || entityiterator.m_20147_() || !(entityiterator instanceof LivingEntity _target)) {
						continue;
					}
					
					boolean hasNeutralization = _target.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get());
					boolean hasSimpleDomain = _target.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
					boolean hasEnemyDomain = _target.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
					boolean hasTarget = hasNeutralization && !hasSimpleDomain && !hasEnemyDomain;
					// Sure-hit is given only while the target lacks it, so the 40-tick effect is
					// applied again after it runs out rather than refreshed each tick. Its
					// amplifier is the caster's curse technique truncated to int, with default
					// player variables used when the capability is absent.
					if (hasTarget && !_target.m_21023_(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get())) {
						int cursePower = (int) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique;
						if (!world.m_5776_()) _target.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get(), 40, cursePower));
					}
				}
			}
		}
	}
}
