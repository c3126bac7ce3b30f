/*
 * Replaces the body of PlayerTickSecondTechniqueProcedure.execute with an else-if chain that sets
 * PlayerCurseTechnique2 and SecondTechnique in the PlayerVariables capability. The first matching
 * case wins: an unused loudspeaker, the Sukuna effect, an addon grant, nine or more death
 * paintings, or else a reset to PlayerCurseTechnique. Helpers sync after each write. A flagged
 * change then plays a click sound, sets noChangeTechnique and calls the key change-technique
 * procedure.
 */
package net.mcreator.jujutsukaisengt.mixins;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsucraft.procedures.PlayerTickSecondTechniqueProcedure;
import net.mcreator.jujutsucraft.procedures.ReturnInsideItemProcedure;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * remap is off, so execute is matched by its literal name; cancellable is what allows ci.cancel()
 * below.
 */
@Mixin(value = PlayerTickSecondTechniqueProcedure.class, priority = -1)
public abstract class PlayerSecondTechniqueMixinMixin {

	@Inject(at = @At("HEAD"), method = "execute", remap = false, cancellable = true)
	private static void execute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		// Cancelling first means the original body never runs, not even for a null entity.
		ci.cancel();
		if (entity == null)
			return;
		boolean changeTechnique = false;
		
		// Unused loudspeaker in main hand
		ItemStack mainHand = entity instanceof LivingEntity le ? le.m_21205_() : ItemStack.f_41583_;
		// If the loudspeaker matches but is on cooldown, the chain is still consumed and nothing
		// changes.
		if (mainHand.m_41720_() == net.mcreator.jujutsucraft.init.JujutsucraftModItems.LOUDSPEAKER.get() && !mainHand.m_41784_().m_128471_("Used")) {
			// Non-players fail the pattern match, so they never count as on cooldown.
			boolean onCooldown = entity instanceof Player p && p.m_36335_().m_41519_(mainHand.m_41720_());
			if (!onCooldown) {
				setSecondTechnique(entity, true);
				if (getCT2(entity) != 3) {
					setCT2(entity, 3);
					changeTechnique = true;
				}
			}
		} else if (entity instanceof LivingEntity le && le.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get())) {
			// Sukuna effect
			if (getCT2(entity) != 1) {
				setCT2(entity, 1);
				setSecondTechnique(entity, true);
				changeTechnique = true;
			}
			// This is separate from the change check: with PlayerCurseTechnique 21,
			// SecondTechnique is set true on every call.
			if (getCT1(entity) == 21) {
				setSecondTechnique(entity, true);
			}
		} else if (isSecondAllowed(entity)) {
			// Addon-granted ability
			double addonTech = getGt2SecondTech(entity);
			// Example: an addon value of 7 and a current value of 3 writes 7 and flags a change;
			// equal values change nothing.
			if (getCT2(entity) != addonTech) {
				setCT2(entity, addonTech);
				setSecondTechnique(entity, true);
				changeTechnique = true;
			}
		} else if (ReturnInsideItemProcedure.execute(entity).m_41720_() == JujutsucraftModItems.DEATH_PAINTING.get() && ReturnInsideItemProcedure.execute(entity).m_41613_() >= 9) {
			// This case never sets changeTechnique or SecondTechnique, so no sound or key
			// procedure follows.
			if (getCT2(entity) != 10) {
				setCT2(entity, 10);
			}
		} else {
			// Example: PlayerCurseTechnique 5 and PlayerCurseTechnique2 3 writes 5 and flags a
			// change; SecondTechnique is cleared on every call that reaches here.
			setSecondTechnique(entity, false);
			double ct1 = getCT1(entity);
			if (getCT2(entity) != ct1) {
				setCT2(entity, ct1);
				changeTechnique = true;
			}
		}

		if (changeTechnique) {
			playClickSound(world, entity);
			// noChangeTechnique is synced before the key procedure runs, so that procedure sees it
			// set.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				JujutsucraftModVariables.PlayerVariables cap = (JujutsucraftModVariables.PlayerVariables) capability;
				cap.noChangeTechnique = true;
				cap.syncPlayerVariables(entity);
			});
			KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Each write syncs at once, so setting both values syncs twice; without the capability nothing
	 * is written.
	 */
	private static void setSecondTechnique(Entity entity, boolean val) {
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			JujutsucraftModVariables.PlayerVariables cap = (JujutsucraftModVariables.PlayerVariables) capability;
			cap.SecondTechnique = val;
			cap.syncPlayerVariables(entity);
		});
	}

	/**
	 * Without the capability, reads fall back to a freshly built default PlayerVariables.
	 */
	private static double getCT1(Entity entity) {
		return entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique;
	}

	private static double getCT2(Entity entity) {
		return entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2;
	}

	private static void setCT2(Entity entity, double val) {
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			JujutsucraftModVariables.PlayerVariables cap = (JujutsucraftModVariables.PlayerVariables) capability;
			cap.PlayerCurseTechnique2 = val;
			cap.syncPlayerVariables(entity);
		});
	}

	/**
	 * Reads the Gt2 capability, with the same default-object fallback as the getters above.
	 */
	private static boolean isSecondAllowed(Entity entity) {
		return entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).SecondAllowed;
	}

	private static double getGt2SecondTech(Entity entity) {
		return entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).SecondTechnique;
	}

	private static void playClickSound(LevelAccessor world, Entity entity) {
		// Skipped when world.m_5776_() is true or m_20194_() returns null.
		if (!world.m_5776_() && entity.m_20194_() != null) {
			// The command source carries the entity at permission level 4, so @s resolves to that
			// entity.
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), (ServerLevel) entity.m_9236_(), 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "playsound ui.button.click master @s");
		}
	}
}
