/*
 * Responds to a use of the held item in two independent steps, so one call can do both. While
 * under RIKA_1 and sneaking, it pulls the caller's own rika_2 entities to the caller's position.
 * Players who have completed the complete_manifestation_advancement then move exactly 1% of
 * PlayerCursePowerMAX between their curse power and the main-hand stack's StoredCurseRika tag.
 * With RIKA_1 active, power moves from the stack to the player. Without it, power moves from the
 * player to the stack, and the action bar shows the stored amount.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RingRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()) : false) && entity.m_6144_()) {
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The search covers 500 blocks in every direction; sorting has no effect here because
			// every match is moved to the same spot.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A match needs an equal friend_num, must not be the caller, must have an
				// OWNER_UUID equal to the caller's UUID string, and must have the registry key
				// jujutsucraft:rika_2 exactly.
				if (!((entity.getPersistentData().m_128459_("friend_num")) == (entityiterator.getPersistentData().m_128459_("friend_num"))
						&& entityiterator != entity && (entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())
						&& (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()).equals("jujutsucraft:rika_2"))) {

				} else {
					// bring the owner's Rika to the owner's position
					{
						Entity _ent = entityiterator;
						_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						// A ServerPlayer also gets the connection-level teleport so its client
						// sees the move; the moved entity keeps its own yaw and pitch.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
		// Transfers need a server-side player whose progress on the named advancement is done; any
		// other entity stops here.
		if (entity instanceof ServerPlayer _plr16 && _plr16.m_9236_() instanceof ServerLevel
				&& _plr16.m_8960_().m_135996_(_plr16.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:complete_manifestation_advancement"))).m_8193_()) {
			if (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()) : false) {
				// Withdrawal needs power below the maximum and strictly more stored than one step.
				// With a max of 2000 the step is 20, so stored 100 becomes 80 and power 500
				// becomes 520, while stored exactly 20 is refused.
				if (((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()) : false)
						&& ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower < ((JujutsucraftModVariables.PlayerVariables) entity
										.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX)
						&& ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("StoredCurseRika") > (((JujutsucraftModVariables.PlayerVariables) entity
								.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01))) {
					(entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("StoredCurseRika",
							((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("StoredCurseRika")
									- (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01)));
					{
						// The step is read again from PlayerCursePowerMAX, the same value used to
						// debit the stack, so both sides change by the same amount.
						double _setval = ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
								+ ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePower = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Depositing needs power of at least one step, so with a max of 2000 a balance of
				// exactly 20 may deposit and drops to 0.
				if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= (((JujutsucraftModVariables.PlayerVariables) entity
						.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01)) {
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
						// The message is sent before the stack is credited, so it reports the
						// stored amount as it was before this step.
						_player.m_5661_(Component.m_237113_("Storing Cursed Energy... ["
								+ (Math.round((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("StoredCurseRika")))
								+ "]"), (true));
					}
					(entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("StoredCurseRika", ((entity instanceof LivingEntity _livEnt19
							? _livEnt19.m_21205_()
							: ItemStack.f_41583_).m_41784_().m_128459_("StoredCurseRika")
							+ (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01)));
					{
						// The same step just added to the stack is taken from the player's power;
						// as with the withdrawal, ifPresent skips the write when the capability is
						// absent.
						double _setval = ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
								- ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX * 0.01;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePower = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
