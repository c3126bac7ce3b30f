/*
 * When neither the entity's m_6144_ nor the server player's m_8193_ on
 * complete_manifestation_advancement is true, it does three things in the else branch. A
 * server-side command gives the entity jujutsu_kaisen_gt_2:ring, a player receives a description
 * message, and every criterion from m_8219_ of that advancement is awarded. An entity that is not
 * a ServerPlayer is held back only by m_6144_.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Rika1EffectStartedappliedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The then-branch is empty, so all work lives in the else branch.
        if ((entity.m_6144_()) || ((entity instanceof ServerPlayer _plr0)
                && ((_plr0.m_9236_() instanceof ServerLevel _level0)
                && (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_()
                .m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:complete_manifestation_advancement"))))
                .m_8193_()))) {
        } else {
            {
                Entity _ent = entity;
                // The command runs only when the level's m_5776_ is false and m_20194_ is
                // non-null. Its source stack sits at the entity's position with permission level 4
                // and the entity itself attached, which is what @s refers to.
                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                    _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                            _ent.m_20182_(), _ent.m_20155_(),
                            _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                            "give @s jujutsu_kaisen_gt_2:ring");
                }
            }
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(
                        Component.m_237113_(
                                "Complete Manifestation: While connected to Rika through his ring, Yuta can fully manifest Rika, use cursed techniques, and access her supply of cursed energy to replenish his own. Rika can also store a wide range of cursed tools and can equip them to Yuta. Yuta can maintain a sustained connection with Rika and remain in this state for five minutes at a time."),
                        (false));
            if (entity instanceof ServerPlayer _player) {
                Advancement _adv = _player.f_8924_.m_129889_()
                        .m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:complete_manifestation_advancement"));
                AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                // Criteria are awarded only while m_8193_ is false for this progress, and each
                // name from m_8219_ is passed to m_135988_.
                if (!_ap.m_8193_()) {
                    for (String criteria : _ap.m_8219_())
                        _player.m_8960_().m_135988_(_adv, criteria);
                }
            }
        }
    }
}
