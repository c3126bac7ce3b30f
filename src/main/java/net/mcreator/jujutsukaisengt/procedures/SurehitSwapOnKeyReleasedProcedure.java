/*
 * This acts only when m_46207_ reports the GT_SURE_HIT_SWAP game rule as on, and otherwise does
 * nothing. It plays the piston-extend sound at the entity and sends a player the
 * CursedTechniqueName from the jujutsu_kaisen_gt_2 capability. It then stores the rounded
 * PlayerCurseTechnique2 from the separate jujutsucraft capability in the persistent skill_domain
 * value. Both capabilities fall back to fresh PlayerVariables when absent.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SurehitSwapOnKeyReleasedProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_SURE_HIT_SWAP)) {
            if (world instanceof Level _level) {
                // The branch follows m_5776_. One side passes a null player and the entity's block
                // position to m_5594_, and the other calls m_7785_ at the exact coordinates with
                // false. Both use volume 30 and pitch 1.
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.piston.extend")), SoundSource.NEUTRAL,
                            30, 1);
                } else {
                    _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.piston.extend")), SoundSource.NEUTRAL,
                            30, 1, false);
                }
            }
            // The message is sent only when the player's level m_5776_ is false.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component
                        .m_237113_("Sure-Hit : " + (entity
                                .getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName),
                        (false));
            // It writes only when the values differ. For example, PlayerCurseTechnique2 of 6.4
            // rounds to 6, so a stored skill_domain of 6 stays and a stored 5 becomes 6.
            if (((entity.getPersistentData().m_128459_("skill_domain")) != (Math.round((entity
                    .getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2)))) {
                entity.getPersistentData()
                        .m_128347_("skill_domain",
                                (Math.round((entity
                                        .getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2)));
            }
        }
    }
}
