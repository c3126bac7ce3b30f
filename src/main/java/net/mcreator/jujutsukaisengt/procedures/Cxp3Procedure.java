/*
 * Runs at the end of every player tick to keep cursed-energy values in step with game rules. A
 * player whose tutorial advancement is unfinished gets a stats item dropped at their position and
 * every criterion awarded, which completes the advancement. When GT_CURSED_ENERGY_MAX is on, the
 * CURSEDENERGYMAX attribute base is recomputed from capability and map values, and the capability
 * maximum is copied from the attribute one tick later. Finally the GT_MAX_CURSED_ENERGY_CAP rule
 * is mirrored into the saved map variable MaxCapCE, which the attribute formula reads.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Cxp3Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so each player runs this once per tick on both
			// logical sides; the server-only parts depend on the ServerLevel and ServerPlayer
			// checks below.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flag is local, so it starts false on every call and the sync below is queued on each
		// tick where the two values differ.
		boolean MaxCECTimer = false;
		// Drop the stats item and grant the tutorial advancement while it is not yet completed
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:advancement_tutorial"))).m_8193_())) {
			// On the client neither check passes, so nothing spawns and nothing is awarded there.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JujutsuKaisenGt2ModItems.JUJUTSU_CRAFT_STATS.get()));
				// The dropped stack gets a pickup delay of 10 ticks.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = ((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:advancement_tutorial"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awarding every remaining criterion completes the advancement, so the outer check
				// fails from the next tick and only one item drops per player.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_MAX)) {
			// Target base is PlayerCursePowerFormer × (amplifier of MobEffects.f_19600_ + 1, or 1
			// without the effect) × rounded MaxCapCE; e.g. 2 × (1 + 1) × 3 = 12. The base is
			// written only when it differs, and the cast relies on the entity being living, which
			// holds for the tick-event player.
			if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22115_() != ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerFormer
					* ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1) * Math.round(JujutsuKaisenGt2ModVariables.MapVariables.get(world).MaxCapCE))) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get())
						.m_22100_((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerFormer
								* ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1)
								* Math.round(JujutsuKaisenGt2ModVariables.MapVariables.get(world).MaxCapCE));
			}
			// Compares the stored maximum with the attribute's full value, modifiers included, not
			// just the base written above.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX != ((LivingEntity) entity)
					.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22135_()) {
				if (!MaxCECTimer) {
					// The copy runs one server tick later and reads the attribute value at that
					// moment; it is skipped while SUKUNA_EFFECT is active, and syncPlayerVariables
					// sends the new value out.
					JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
						if (!(entity instanceof LivingEntity) || !((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get())) {
							{
								double _setval = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22135_();
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCursePowerMAX = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					});
					MaxCECTimer = true;
				}
			} else {
				if (MaxCECTimer) {
					MaxCECTimer = false;
				}
			}
		}
		// MaxCapCE was already read by the formula above before this update, so a changed cap rule
		// reaches the attribute on the following tick.
		if (Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_MAX_CURSED_ENERGY_CAP)) != JujutsuKaisenGt2ModVariables.MapVariables.get(world).MaxCapCE) {
			JujutsuKaisenGt2ModVariables.MapVariables.get(world).MaxCapCE = Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_MAX_CURSED_ENERGY_CAP));
			JujutsuKaisenGt2ModVariables.MapVariables.get(world).syncData(world);
			// After the map data is saved and synced, the rule is set to the stored value through
			// the server one tick later.
			JujutsuKaisenGt2Mod.queueServerWork(1, () -> world.m_6106_().m_5470_().m_46170_(JujutsuKaisenGt2ModGameRules.GT_MAX_CURSED_ENERGY_CAP)
					.m_151489_((int) JujutsuKaisenGt2ModVariables.MapVariables.get(world).MaxCapCE, world.m_7654_()));
		}
	}
}
