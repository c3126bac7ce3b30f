/*
 * Sends the player their CursedTechniqueName from the gt player variables when the NAME_TEXT
 * effect is about to run out, then removes the effect.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class NameTextOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Show the technique name when the effect is about to expire
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.NAME_TEXT.get()) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.NAME_TEXT.get()).m_19557_() : 0
				: 0) <= 1) {
			// A remaining duration of 1 or less, or 0 when the effect is missing, triggers the
			// message; removing the effect right after keeps it from being sent again.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Cursed Technique : " + (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName)),
						(false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.NAME_TEXT.get());
		}
	}
}
