/*
 * Handles a player right-clicking a rika_2 entity they own while holding the Rika flag and lacking
 * the CursedTechnique effect. With the ring in the main hand it applies a brief storage effect.
 * Otherwise, under RIKA_1, it moves cursed energy from the entity's Rika_CE tag into the player's
 * jujutsucraft pool, at most 1000 per click, and extends RIKA_3.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class O4Procedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only the event whose hand matches the player's used hand continues, so the interaction
		// for the other hand is ignored.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Public entry without an event; entity is the clicked target and sourceentity the player who
	 * clicked.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:rika_2")) {
			// A missing capability reads a default PlayerVariables, so the flag check does not
			// throw.
			if ((sourceentity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika) {
				// Ownership is a string match between the target's OWNER_UUID tag and the player's
				// UUID string.
				if (entity.getPersistentData().m_128461_("OWNER_UUID").equals(sourceentity.m_20149_())) {
					if (!((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())))) {
						// A non-living source is tested against the fallback empty stack, so it
						// never matches the ring.
						if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.RING.get())) {
							// The effect is added only when the level is not client side.
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_STORAGE_EFFECT.get(), 10, 0, false, false));
						} else {
							// Proceeds only while RIKA_1 has a remaining duration of at least 1;
							// without the effect the value is 0 and the branch is skipped.
							if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()).m_19557_()
									: 0) >= 1) {
								if (sourceentity instanceof LivingEntity _entity)
									_entity.m_21011_(InteractionHand.MAIN_HAND, true);
								// The true argument sends the message to the action bar; the
								// amount shown is Rika_CE before this click's transfer.
								if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Supplying Cursed Energy [" + (Math.round(entity.getPersistentData().m_128459_("Rika_CE"))) + "]"), (true));
								// Transfers only when the stored Rika_CE covers the player's whole
								// deficit (MAX minus current) and the pool is not already full;
								// otherwise nothing moves and RIKA_3 is not extended.
								if (entity.getPersistentData().m_128459_("Rika_CE") >= (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX
										- (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
										&& (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower < (sourceentity
														.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX) {
									// A deficit up to 1000 is paid in full: with MAX 5000, current
									// 4400 and Rika_CE 900, Rika_CE becomes 300 and the pool 5000.
									if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX
											- (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower <= 1000) {
										entity.getPersistentData()
												.m_128347_("Rika_CE",
														(entity.getPersistentData().m_128459_("Rika_CE"))
																- ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX
																		- (sourceentity.getCapability(
																				JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower));
										{
											// Current plus MAX minus current evaluates to MAX,
											// filling the pool.
											double _setval = (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
													+ (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX
													- (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower;
											// ifPresent writes only when the capability exists,
											// and syncPlayerVariables is called on the player
											// after each write.
											sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.PlayerCursePower = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
									} else if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX
											- (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower > 1000) {
										{
											// A larger deficit adds a fixed 1000 per click: with
											// MAX 5000, current 3000 and Rika_CE 2500, the pool
											// becomes 4000 and Rika_CE 1500; since Rika_CE was at
											// least the deficit, it stays above zero.
											double _setval = (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower + 1000;
											sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.PlayerCursePower = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										entity.getPersistentData().m_128347_("Rika_CE", (entity.getPersistentData().m_128459_("Rika_CE")) - 1000);
									}
									// RIKA_3 is reapplied at amplifier 1 with its remaining
									// duration plus 500 ticks, so repeated transfers stack time;
									// with no current RIKA_3 it lasts 500.
									if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_3.get(), (int) ((sourceentity instanceof LivingEntity _livEnt
												&& _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_3.get())) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_3.get()).m_19557_() : 0) + 500, 1, false, false));
								}
							}
						}
					}
				}
			}
		}
	}
}
