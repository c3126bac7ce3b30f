/*
 * Gives the attacker an item holding a copy of the target's stored technique, on a small random
 * chance. Both branches build the same give command from the target's m_20149_ and its persistent
 * "skill" number. They run that command on the server as the source entity and then tell a player
 * source what was copied. Non-player targets are filtered by their skill value, and player targets
 * by their "SkillGT" string.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BeforeEntityIsHurt5Procedure {

    /**
     * Nothing happens without both entities.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;


        // Two separate 0.25 rolls must both pass, so the base chance is 0.25 × 0.25 = 1/16. On top
        // of that, the GT_ORIGINAL_COPY rule must be on, the source's m_6144_ must be true, and
        // the source must be a living entity that has RIKA_1.
        if (Math.random() < 0.25 && world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY) && sourceentity.m_6144_()
                && Math.random() < 0.25 && sourceentity instanceof LivingEntity _livEnt
                && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())) {
            if (!(entity instanceof Player)) {
                // Accepts skill values from -200 up to but not including 4200, or 4207 and above,
                // except 0. For example, 4203 and -250 are refused, while 4207 and -5 are
                // accepted.
                if ((entity.getPersistentData().m_128459_("skill") < 4200 && entity.getPersistentData().m_128459_("skill") >= -200
                        || entity.getPersistentData().m_128459_("skill") >= 4207) && !(entity.getPersistentData().m_128459_("skill") == 0)) {
                    {
                        Entity _ent = sourceentity;
                        // The command runs only off the client side and only when m_20194_ is
                        // present. It uses permission level 4 at the source's position and
                        // rotation, so the @p selector is resolved from that point.
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            // The skill number is a double, so a stored 12 is written into the tag
                            // as skill:12.0d and shown as "Copied DNA : 12.0". Owner holds the
                            // target's m_20149_ string.
                            _ent.m_20194_().m_129892_().m_230957_(
                                    new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                            _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
                                            _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    "give @p jujutsucraft:copied_cursed_technique{COOLDOWN_TICKS:300.0d,CT_Num:1.0d,Owner:\"" + entity.m_20149_()
                                            + "\",Used:0b,display:{Name:'{\"text\":\"Copied DNA : " + entity.getPersistentData().m_128459_("skill")
                                            + "\"}'},skill:" + entity.getPersistentData().m_128459_("skill") + "d,used_item:0b} 1");
                        }
                    }
                    // Only a player source gets the chat line, and only off the client side. Any
                    // other source gets no message.
                    if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("Copied : " + entity.getPersistentData().m_128459_("skill")), false);
                }
            } else if (entity instanceof Player && entity.getPersistentData().m_128461_("SkillGT").equals("Ability")) {
                {
                    // Player targets skip the skill range test entirely, so any player whose
                    // "SkillGT" is "Ability" qualifies, even with a skill of 0.
                    Entity _ent = sourceentity;
                    if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                        _ent.m_20194_().m_129892_().m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
                                        _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                "give @p jujutsucraft:copied_cursed_technique{COOLDOWN_TICKS:300.0d,CT_Num:1.0d,Owner:\"" + entity.m_20149_()
                                        + "\",Used:0b,display:{Name:'{\"text\":\"Copied DNA : " + entity.getPersistentData().m_128459_("skill")
                                        + "\"}'},skill:" + entity.getPersistentData().m_128459_("skill") + "d,used_item:0b} 1");
                    }
                }
                if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Copied : " + entity.getPersistentData().m_128459_("skill")), false);
            }
        }
    }
}
