/*
 * Spends curse power to repair the damaged main-hand item while the player sneaks and
 * right-clicks. The Forge handler lets one hand through per click and forwards to the private
 * execute, which the public overload also reaches with no event. A technique value of 39 pays 5
 * power for 5 points of repair and a burst of particles. Otherwise only jujutsucraft:black_rope is
 * repaired, costing 10 power for 1 point of repair plus a brief UNSTABLE effect.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RightClickItemProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Each hand fires its own event; comparing it with the hand in use lets at most one of
		// them run the procedure per click.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Grow = 0;
		double TrackZ = 0;
		double TrackY = 0;
		double TrackX = 0;
		double TargetCount = 0;
		AttributeModifier Shred = null;
		// Reads fall back to fresh default PlayerVariables when the capability is absent, while
		// the writes below use ifPresent and are skipped in that case.
		if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 39) {
			// This branch needs a main-hand stack that already has damage and a sneaking entity;
			// the new power is computed before the write, e.g. 40 becomes 35.
			if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 39
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41768_() && entity.m_6144_())) {
				{
					double _setval = ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 5;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// On the server only, 50 particles appear 1.5 blocks above the feet with no
				// spread; the stack's damage then drops by 5, e.g. 12 to 7.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123809_, (entity.m_20185_()), (entity.m_20186_() + 1.5), (entity.m_20189_()), 50, 0, 0, 0, 1);
				(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41721_((entity instanceof LivingEntity _livEnt2
						? _livEnt2.m_21205_()
						: ItemStack.f_41583_).m_41773_() - 5);
			}
		} else if (!ForgeRegistries.ITEMS.getKey(
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())
				.toString().equals("jujutsucraft:black_rope")) {
		} else if (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41768_() && entity.m_6144_())) {
			{
				// This branch is reached only for other techniques holding black_rope, since the
				// empty branch above swallows every other item; e.g. power 40 becomes 30.
				double _setval = ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 10;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// UNSTABLE lasts 10 ticks and keeps the current amplifier if the effect is already
			// active, else 0; the stack then loses 1 damage, e.g. 12 to 11.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 10,
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
								? _livEnt.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
								: 0,
						false, false));
			(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41721_((entity instanceof LivingEntity _livEnt3
					? _livEnt3.m_21205_()
					: ItemStack.f_41583_).m_41773_() - 1);
		}
	}
}
