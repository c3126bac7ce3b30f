/*
 * When called for a player who has not completed the jujutsu_kaisen_gt_2:vanitasno_carte
 * advancement, sends a chat message and awards every criterion that m_8219_ lists for it. Any
 * entity that is not a ServerPlayer also passes the outer check. For such an entity only the
 * Player message guard can act, and the award block is skipped.
 */
package net.mcreator.jujutsukaisengt.procedures;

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
		// The message is sent only while the advancement is incomplete. After the criteria are
		// awarded, a repeat call finds it done and does nothing.
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:vanitasno_carte"))).m_8193_())) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("You have just gained an ability to deal True Damage!")), false);
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:vanitasno_carte")));
				// Re-checks completion on the fetched progress before awarding, then passes each
				// listed criterion to m_135988_ on the same advancement.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:vanitasno_carte")), criteria);
				}
			}
		}
	}
}
