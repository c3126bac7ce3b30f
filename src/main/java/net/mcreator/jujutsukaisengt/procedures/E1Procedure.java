/*
 * Spends fame from the base mod's player data to buy one Badluck stat point when the leveling game
 * rule is on. The player's Badluck limit counter is checked against the stat point cap rule, and
 * fame against the difficulty rule. On success the point and the counter each rise by one, a
 * pickup sound plays, the difficulty is taken off fame, and each change is synced to the client.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class E1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM)) {
			// Strict less-than: with a cap of 10, a counter of 9 allows one last upgrade, reaching
			// 10, after which this branch refuses.
			if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BadluckLimit < world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_STAT_POINT_LIMIT)) {
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame >= world
						.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_DIFFICULTY)) {
					{
						// If the capability is absent, the value is read from a fresh default
						// object, but ifPresent then writes nothing.
						double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BadluckPoint + 1;
						entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BadluckPoint = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BadluckLimit + 1;
						entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BadluckLimit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// On the server the sound is broadcast to nearby players; on the client it
					// only plays locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					{
						// With difficulty 100 and fame 130, fame becomes 30.
						double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame
								- world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_DIFFICULTY);
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerFame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Chat messages are sent only from the server side, so they appear once.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("S.P Upgrade Successfully")), false);
				} else {
					// The shortfall is rounded: difficulty 100 and fame 62.4 give round(37.6) =
					// 38, so the message reads "You need more 38 fame."
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component
								.m_237113_(("You need more "
										+ Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_DIFFICULTY)
												- (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame)
										+ " fame.")),
								false);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("You Have Reached The Limit Stat Points")), false);
			}
		}
	}
}
