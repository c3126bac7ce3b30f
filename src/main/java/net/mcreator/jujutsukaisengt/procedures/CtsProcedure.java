/*
 * Sets the entity's first cursed technique attribute from the CT_Num number on its main-hand item,
 * then, for players, removes one second cursed technique book and closes the open menu.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CtsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get())
				.m_22100_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num")));
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK.get());
			// The predicate matches by item type, and the count limit of 1 removes at most one
			// book.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			_player.m_6915_();
		}
	}
}
