/*
 * Grants the "jujutsu_kaisen_gt_2:uponthe_tainted_sorrow" advancement once and tells the player
 * about it. The guard skips a ServerPlayer who has already completed it. Otherwise the entity gets
 * a chat message, and then every remaining criterion is awarded, which completes the advancement
 * and makes later calls do nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LEclipseEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The negated condition is also true for entities that are not ServerPlayers. For them,
		// the player-only steps below do nothing unless the entity is a Player on the server side.
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(
						_plr0.f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:uponthe_tainted_sorrow")))
						.m_8193_())) {
			// The false argument sends the text to chat rather than the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have just gained an ability to deal True Damage!"), false);
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = ((ServerPlayer) _player).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:uponthe_tainted_sorrow"));
				AdvancementProgress _ap = ((ServerPlayer) _player).m_8960_().m_135996_(_adv);
				// Only the criteria still remaining are awarded, so each criterion is granted at
				// most once.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						((ServerPlayer) _player).m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
