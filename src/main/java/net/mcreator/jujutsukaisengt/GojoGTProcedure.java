/*
 * Maps a selected slot to one of Gojo's techniques with a fixed cost and flags, and passes it to
 * TechniqueDecideProcedure with the value 2. Only slot 4 is gated, by the CAN_TELEPORT effect; the
 * other listed slots always match. Any other slot is handed to the inherited switchDefault.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GojoGTProcedure extends SwitchSkillProcedure{
	public static boolean execute(LevelAccessor world, Player player, int selected) {
		boolean switchfound = false;
		double selectNumber = selected;
		String name = "";
		double cost = 0;
		boolean canChange = false;
		boolean isAttack = false;
		switch (selected) {
			case 4:
				if (player.m_21023_(JujutsuKaisenGt2ModMobEffects.CAN_TELEPORT.get())) {
					name = Component.m_237115_("jujutsu.technique.gojoteleport").getString();
					cost = 200;
					isAttack = true;
					canChange = false;
					switchfound = true;
				}
				break;
			case 5:
				name = Component.m_237115_("jujutsu.technique.infinity").getString();
				cost = 0;
				isAttack = true;
				canChange = false;
				switchfound = true;
				break;
			case 6:
				name = Component.m_237115_("jujutsu.technique.blue").getString();
				cost = 200;
				isAttack = false;
				canChange = false;
				switchfound = true;
				break;
			case 7:
				name = Component.m_237115_("jujutsu.technique.red").getString();
				cost = 500;
				isAttack = false;
				canChange = false;
				switchfound = true;
				break;
			case 8:
				name = Component.m_237115_("jujutsu.technique.gojo1").getString();
				cost = 200;
				isAttack = false;
				canChange = false;
				switchfound = true;
				break;
			case 15:
				name = Component.m_237115_("jujutsu.technique.purple").getString();
				cost = 1000;
				isAttack = false;
				canChange = false;
				switchfound = true;
				break;
			case 20:
				name = Component.m_237115_("jujutsu.technique.unlimited_void").getString();
				cost = 1250;
				isAttack = false;
				canChange = false;
				switchfound = true;
				break;
			default:
				// Returns the inherited helper's result. name stays empty on this path, so the
				// check below skips TechniqueDecideProcedure for these slots.
				switchfound = switchDefault(player,selected);
				break;
			
		}
		// The empty-name check stops a decision here for slots handled by switchDefault.
		if (switchfound && !(name.equals(""))) {
			TechniqueDecideProcedure.execute(player, isAttack, canChange, cost, 2, selectNumber, name);
		}
		return switchfound;
	}
}
