/*
 * Gives a living entity the CURSED_TECHNIQUE_2 effect, with its amplifier taken from the "CT_Num"
 * value on the main-hand stack, then removes up to one SECOND_CURSED_TECHNIQUE_BOOK from a
 * player's inventory and closes the player's open container.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CtsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any existing instance is removed first so that the new amplifier replaces it even when
		// it is lower than the old one.
		if (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get()) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get());
		}
		// Added only on the server side, with a duration of -1. The amplifier is the tag double
		// cast to int, so CT_Num 3.0 gives 3 and a stack without the key gives 0. It is read
		// before the book is taken below, while the held stack still carries its tag.
		if ((entity instanceof LivingEntity _livEnt5) && !_livEnt5.m_9236_().m_5776_())
			_livEnt5.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get(), (int) -1, (int) ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num"))), false, false));
		// The count of 1 limits removal to a single matching item, and the crafting slots are
		// passed along with the main inventory.
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_((p) -> new ItemStack(JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK.get()).m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
