/*
 * Resets a player's spent stat points once their jujutsucraft PlayerFame reaches the
 * GT_LEVELING_DIFFICULTY game rule. BadluckPoint is set back to BadluckLimit and the three bonus
 * fields are zeroed, with each write synced to the client. A successful reset also runs a kill
 * command and plays a dragon growl at x, y, z. Otherwise the player is told how much fame is
 * missing, and the method returns before either of those runs.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class E8Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, orElse supplies default PlayerVariables for this read, while the
		// ifPresent writes below are skipped, so such entities never change.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame >= world
				.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_DIFFICULTY)) {
			{
				// BadluckPoint is refilled from BadluckLimit. Every block here calls
				// syncPlayerVariables separately, so one reset sends four syncs.
				double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BadluckLimit;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BadluckPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StrengthBonuss = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DomainBonuss = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HealthBonuss = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Reset Point Successfully"), false);
		} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame >= world
				.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_DIFFICULTY)) {

		} else {
			// The shortfall is the rule's int minus the fame double, so it prints with a decimal:
			// a difficulty of 500 with 320 fame gives "You need 180.0 Fame to reset point."
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("You need "
								+ ((world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_DIFFICULTY)) - ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame))
								+ " Fame to reset point."),
						false);
			// Returning here keeps failed attempts from reaching the command and the sound.
			return;
		}
		{
			// This runs after a successful reset, at permission level 4 with the entity
			// as source; "@p" picks the player nearest that source position.
			Entity _ent = entity;
			// The command runs only on the logical server and only when a server instance exists.
			// Its source takes the entity's position, rotation and name.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "kill @p");
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// On the server the sound is broadcast to nearby players with none excluded; on a
				// client it plays locally only.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
