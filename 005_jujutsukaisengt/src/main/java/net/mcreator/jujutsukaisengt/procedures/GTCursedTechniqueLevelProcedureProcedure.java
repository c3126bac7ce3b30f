/*
 * Once per player tick, adds a one-time bonus to PlayerTechniqueUsedNumber while the entity passes
 * the check against the CURSED_TECHNIQUE mob effect, scaled by the GT_CURSED_TECHNIQUE_LEVEL rule.
 * Persistent data holds the shared state: CT_Mas is a snapshot of the count taken on ticks that
 * fail the check, and CTMAS1 marks that the bonus step has already run. The two branches must
 * alternate: the failing branch refreshes the snapshot and clears the flag, and the passing branch
 * uses it once.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GTCursedTechniqueLevelProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the logic runs once per player per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers that have no event; the event argument is never read, so null is passed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities fail both this check and the else-if below, so they are left
		// untouched.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false) {
			// An unset CTMAS1 means the bonus has not been evaluated since the check last failed.
			if (!(entity.getPersistentData().m_128471_("CTMAS1"))) {
				// A missing capability reads as a fresh PlayerVariables default, and the ifPresent
				// updates below then do nothing.
				if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber > entity.getPersistentData().m_128459_("CT_Mas")) {
					// The first match picks the multiplier: prodigy_2 gives 4, otherwise prodigy_1
					// gives 2, otherwise 1. Example: CT_Mas 10, count 11, rule value 3, prodigy_1
					// only: 11 + (11 - 10) * 3 * 2 = 17.
					if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
							&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:prodigy_2"))).m_8193_()) {
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerTechniqueUsedNumber = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber
									+ (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber
											- entity.getPersistentData().m_128459_("CT_Mas"))
											* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_TECHNIQUE_LEVEL) * 4;
							capability.syncPlayerVariables(entity);
						});
					} else if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
							&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:prodigy_1"))).m_8193_()) {
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerTechniqueUsedNumber = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber
									+ (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber
											- entity.getPersistentData().m_128459_("CT_Mas"))
											* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_TECHNIQUE_LEVEL) * 2;
							capability.syncPlayerVariables(entity);
						});
					} else {
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerTechniqueUsedNumber = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber
									+ (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber
											- entity.getPersistentData().m_128459_("CT_Mas"))
											* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_TECHNIQUE_LEVEL);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The flag is set whether or not a bonus was added, so the bonus step runs at most
				// once per stretch of ticks that pass the check. Growth after this tick earns
				// nothing until the check fails and then passes again.
				entity.getPersistentData().m_128379_("CTMAS1", true);
			}
		} else if (entity instanceof LivingEntity _livEnt && !_livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
			// While the check fails, CT_Mas follows the count every tick, so the next bonus counts
			// only growth since the last failing tick. After the example above, the snapshot
			// becomes 17.
			if (entity.getPersistentData().m_128459_("CT_Mas") != entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber)
				entity.getPersistentData().m_128347_("CT_Mas", entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber);
			if (entity.getPersistentData().m_128471_("CTMAS1"))
				entity.getPersistentData().m_128379_("CTMAS1", false);
		}
	}
}
