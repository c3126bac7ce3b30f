/*
 * At the end of each player tick, keeps per-player technique state in step with the jujutsucraft
 * CURSED_TECHNIQUE effect. While the effect is active it runs AttackProcedureRunProcedure every
 * tick. Once per activation it also copies the selected technique name into this mod's
 * TechniqueUsing, and the persistent AttackNGet flag records that the copy is done. When the
 * effect is gone it clears that flag and resets SkillGT and SpaceAbility. If flagged, it also
 * restores the selected technique name.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerOnTickProcedureAttackProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases; keeping only END runs this once per
		// tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false) == true) {
			AttackProcedureRunProcedure.execute(world, entity);
			// A missing AttackNGet key reads as false, so a player who never had the key also gets
			// the copy.
			if (!(entity.getPersistentData().getBoolean("AttackNGet"))) {
				{
					// If the jujutsucraft capability is absent, a fresh default PlayerVariables
					// supplies the name. ifPresent skips the write when this mod's capability is
					// absent.
					String _setval = ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName;
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TechniqueUsing = (String) _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().putBoolean("AttackNGet", (true));
			}
		} else if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.hasEffect(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false) == false) {
			if (entity.getPersistentData().getBoolean("AttackNGet")) {
				entity.getPersistentData().putBoolean("AttackNGet", (false));
			}
			if (!(entity.getPersistentData().getString("SkillGT")).equals("None")) {
				entity.getPersistentData().putString("SkillGT", "None");
			}
			// Yes marks a name stashed in SkillNameTrue. It is written back as the selected
			// technique, and the marker is set to No so the restore happens once.
			if ((entity.getPersistentData().getString("Skill Name")).equals("Yes")) {
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechniqueName = entity.getPersistentData().getString("SkillNameTrue");
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().putString("Skill Name", "No");
			}
			if (!(entity.getPersistentData().getString("SkillGT")).equals("None")) {
				entity.getPersistentData().putString("SkillGT", "None");
			}
			if (entity.getPersistentData().getDouble("SpaceAbility") != 0) {
				entity.getPersistentData().putDouble("SpaceAbility", (0));
			}
		}
	}
}
