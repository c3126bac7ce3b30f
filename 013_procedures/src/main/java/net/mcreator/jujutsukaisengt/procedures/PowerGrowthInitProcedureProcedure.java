/*
 * Recomputes the player's PlayerCursePowerMAX in the jujutsucraft capability at the end of every
 * player tick, using the GT_TFAME scoreboard score. The work happens only for a server player who
 * has the cursed_energy_vast advancement and whose PlayerCurseTechnique2 is not -1, and only while
 * the GT_CURSED_ENERGY_INCREASE game rule is on. The score is capped at the GT_CURSED_ENERGY_LIMIT
 * game rule value, then scaled by 4 for Sukuna-effect or technique-1 players without Rika, by 2
 * for Rika holders and by 1 for everyone else. Below a score of 10 the maximum is pinned at 10,
 * and each write is synced through the capability.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PowerGrowthInitProcedureProcedure {
	/**
	 * Only the END phase is handled, so the recalculation runs once per player tick. The player's
	 * own world supplies the game rules.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for other procedures that have no event to pass; it runs the same logic with a
	 * null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The advancement check needs a ServerPlayer in a ServerLevel, so for any other entity the
		// whole condition is false and nothing is written. A missing jujutsucraft capability falls
		// back to a fresh PlayerVariables, and that object's PlayerCurseTechnique2 default then
		// decides the -1 test.
		if ((((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel)
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:cursed_energy_vast"))).m_8193_()
				: false) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != -1
				&& (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_INCREASE)))) {
			// Each anonymous getScore looks up the named objective on the entity's scoreboard and
			// returns 0 when that objective does not exist. An unset GT_TFAME therefore counts as
			// 0 and lands in the below-10 branch.
			if (((new Object() {
				public int getScore(String score, Entity entity) {
					Scoreboard _sc = entity.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("GT_TFAME", entity)) >= 10)) {
				// The strongest scaling applies when the Sukuna effect is active or
				// PlayerCurseTechnique2 is 1, but only without CursedTechniqueRika. A Rika holder
				// who also has the Sukuna effect falls through to the x2 branch below.
				if (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) : false) || (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 1)
						&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika) {
					// At or under the limit the maximum is the raw score times 4; for example,
					// GT_TFAME 25 with a limit of 30 gives 100.
					if ((new Object() {
						public int getScore(String score, Entity entity) {
							Scoreboard _sc = entity.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("GT_TFAME", entity)) <= world.m_6106_().m_5470_() //TFAME <= Limit
							.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1) {
						{
							int _setval = (int) Math.round(new Object() {
								public int getScore(String score, Entity entity) {
									Scoreboard _sc = entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("GT_TFAME", entity) * 4);
							// ifPresent writes and syncs only when the capability exists, and
							// because this runs every tick the value is resent on each tick while
							// the gate holds.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePowerMAX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((new Object() {
						public int getScore(String score, Entity entity) {
							Scoreboard _sc = entity.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("GT_TFAME", entity)) > world.m_6106_().m_5470_() //TFAME > Limit
							.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1) {
						{
							int _setval = (int) Math.round(world.m_6106_().m_5470_() //Limit*4
									.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 4);
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePowerMAX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika) {
					if ((new Object() {
						public int getScore(String score, Entity entity) {
							Scoreboard _sc = entity.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("GT_TFAME", entity)) <= world.m_6106_().m_5470_() //TFAME <= Limit
							.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1) {
						{
							int _setval = (int) Math.round(new Object() {
								public int getScore(String score, Entity entity) {
									Scoreboard _sc = entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("GT_TFAME", entity) * 2);
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePowerMAX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((new Object() {
						public int getScore(String score, Entity entity) {
							Scoreboard _sc = entity.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("GT_TFAME", entity)) > world.m_6106_().m_5470_() //TFAME > Limit
							.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1) {
						{
							int _setval = (int) Math.round(world.m_6106_().m_5470_()
									.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 2);
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePowerMAX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if ((new Object() {
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("GT_TFAME", entity)) <= world.m_6106_().m_5470_() //TFAME <= Limit
						.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1) {
					{
						int _setval = (int) Math.round((new Object() {
							public int getScore(String score, Entity entity) {
								Scoreboard _sc = entity.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("GT_TFAME", entity)
								* 1));
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((new Object() {
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("GT_TFAME", entity)) > world.m_6106_().m_5470_() //TFAME > Limit
						.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1) {
					{
						int _setval = (int) Math.round(world.m_6106_().m_5470_() //Limit
								.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1);
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((new Object() {
				public int getScore(String score, Entity entity) {
					Scoreboard _sc = entity.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("GT_TFAME", entity)) < 10) {
				{
					int _setval = (int) Math.round(10.0F);
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
