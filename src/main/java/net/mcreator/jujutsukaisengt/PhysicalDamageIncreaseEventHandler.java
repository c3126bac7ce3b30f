/*
 * Raises damage dealt by any living attacker carrying the PHYSICAL_DAMAGE mob effect.
 * onLivingDamage filters for a living source entity and execute rescales the event's amount in
 * place.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// 物理伤害增益效果的事件处理
@Mod.EventBusSubscriber
public class PhysicalDamageIncreaseEventHandler {

    /**
     * Runs for every hit whose attacker is a living entity, player or not.
     */
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        if (event.getSource().m_7639_() instanceof LivingEntity entity) {
            execute(event, entity);
        }
    }

    public static void execute(LivingDamageEvent event, LivingEntity entity) {
        if (entity == null)
            return;

        // The effect is looked up from its registry holder on every hit.
        MobEffect damageIncreaseEffect = JujutsuKaisenGt2ModMobEffects.PHYSICAL_DAMAGE.get();
        
        // 如果实体拥有物理伤害增益效果
        if (entity.m_21023_(damageIncreaseEffect)) {
            MobEffectInstance effectInstance = entity.m_21124_(damageIncreaseEffect);
            // The effect's m_19564_() value plus one sets the level, so a value of 0 is level 1.
            int level = effectInstance.m_19564_() + 1;
            // Worked example: m_19564_() = 4 gives level 5 and factor 0.05, so a 10-point hit
            // becomes 10.5.
            float increaseFactor = level * 0.01f; // 每一级增加1%伤害

            // 获取原始伤害
            float originalDamage = event.getAmount();
            // 计算提升后的伤害：提升伤害公式：原始伤害 * (1 + 伤害增加倍率)
            float newDamage = originalDamage * (1.0f + increaseFactor);

            // 设置新的伤害
            event.setAmount(newDamage);
        }
    }
}
