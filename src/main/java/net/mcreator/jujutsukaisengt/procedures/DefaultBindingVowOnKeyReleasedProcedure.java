package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DefaultBindingVowOnKeyReleasedProcedure {
	/**
	 * Resets the vow to 0 on key release. The timer write below runs on both sides, unlike the
	 * vow, which only the server sets.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// No vow changes while the binding vow cooldown runs: BindingVowsProceduresProcedure keeps it
		// up while a technique is active.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.BINDING_VOW_COOLDOWN.get()))
			return;
		// Returns to the default vow 0.
		// The server sets it and syncs it to the client, so the client's own call leaves it alone.
		if (!entity.m_9236_().m_5776_()) {
			double _setval = 0;
			entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BindingVow = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// BindingVow0-4Procedure show the chosen vow while BindingVowTimer is at least 1.
		entity.getPersistentData().m_128347_("BindingVowTimer", 1);
	}
}
