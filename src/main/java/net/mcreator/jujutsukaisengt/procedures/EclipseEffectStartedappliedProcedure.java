/*
 * Grants the vanitasno_carte advancement to a server player who has not finished it, after sending
 * two chat lines about trading incoming damage for cursed energy. Once every criterion is awarded
 * the advancement counts as done, so later calls skip both the messages and the grant.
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

public class EclipseEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel && _plr.m_8960_()
				.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:vanitasno_carte"))).m_8193_())) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have just gained an ability to exchange damage income to curse energy lost."), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("It will automatically remove the effect after you reached below 100 cursed energy."), false);
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:vanitasno_carte"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awarding each still-remaining criterion completes the advancement even when some
				// were already met.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
