/*
 * Starts overtime for a living entity that lacks the OVERTIME effect. Players get an "Overtime..."
 * message, and the effect is then added with 3000 and amplifier 0 when m_5776_ is false; while the
 * entity already has the effect, repeat calls do nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class OverTimeOnProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt193 && _livEnt193.m_21023_(JujutsuKaisenGt2ModMobEffects.OVERTIME.get())))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Overtime..."), false);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OVERTIME.get(), 3000, 0, false, false));
		}
	}
}
