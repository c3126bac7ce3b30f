/*
 * While the ring stack is held, moves curse energy from the stack's CurseEnergy tag into the
 * holder's PlayerCursePower capability, but only when a rika_2 entity owned by the holder and
 * sharing its friend_num is nearby. The holder's position anchors a nearest-first entity scan, and
 * each match triggers one top-up step. Each step raises PlayerCursePower, syncs the capability,
 * and lowers the stored energy by the same amount, so the stack pays for what the player gains.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OkkotsuRingItemInHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Non-player holders skip this check and always go on; a player goes on only when
		// m_36335_().m_41519_ is false for this item, the same pair the right-click procedure
		// feeds through m_41524_.
		if (!(((entity instanceof Player _plr266 ? _plr266.m_36335_().m_41519_(itemstack.m_41720_()) : false)))) {
			{
				final Vec3 center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// Every entity type is accepted; the box is the zero-size box at the holder passed
				// through m_82400_(50.0), and the list is ordered by m_20238_ against that point,
				// ascending.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(50.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
				for (Entity entityiterator : _entfound) {
					// Both sides read friend_num from persistent data as doubles, and the holder
					// itself is excluded by identity.
					if (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num") && entityiterator != entity) {
						// The registry key must match the literal jujutsucraft:rika_2 and
						// OWNER_UUID must equal the holder's m_20149_ string; each matching entity
						// runs the transfer once, so two matches mean two steps per call.
						if (entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_()) && (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString())
								.equals(("jujutsucraft" + ":" + "rika_2").toLowerCase(java.util.Locale.ENGLISH))) {
							// Step size is 1% of PlayerCursePowerMAX; the stack must hold at least
							// one full step even when the 5-point branch below is taken, though
							// that branch removes only 5.
							if (itemstack.m_41784_().m_128459_("CurseEnergy") >= (entity
									.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01) {
								// Full step only when it leaves headroom: with MAX 1000 the step
								// is 10, so power 985 is below 990 and becomes 995.
								if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower < (entity
												.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX
														- (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01) {
									{
										// Computed outside the lambda so that ifPresent captures
										// an effectively final value.
										double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower + (entity
														.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01;
										entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.PlayerCursePower = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// Subtracts the same 1% of MAX that was just added, so with
									// MAX 1000 the stack loses 10.
									itemstack.m_41784_().m_128347_("CurseEnergy",
											(itemstack.m_41784_().m_128459_("CurseEnergy") - (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01));
								} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower < (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX - 5) {
									{
										// Fallback when power is within one step of MAX: with MAX
										// 1000, power 992 fails the 990 test but is below 995, so
										// it becomes 997 and the stack loses 5; at 996 nothing
										// changes. This branch can only fire when MAX exceeds 500,
										// since otherwise MAX - 5 is at or below MAX minus 1%.
										double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower + 5;
										entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.PlayerCursePower = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									itemstack.m_41784_().m_128347_("CurseEnergy", (itemstack.m_41784_().m_128459_("CurseEnergy") - 5));
								}
							}
						}
					}
				}
			}
		}
	}
}
