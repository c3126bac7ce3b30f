/*
 * Raises the damage dealt by any living attacker that has the TECHNIQUE_DAMAGE effect, by
 * rewriting the amount in Forge's living-damage event.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CustomDamageIncreaseEventHandler {
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        // Only damage whose source entity is living is considered; damage with no such entity is
        // left unchanged.
        if (event.getSource().m_7639_() instanceof LivingEntity entity) {
            execute(event, entity);
        }
    }

    /**
     * Scales the attacker's damage by 1% per effect level while it has the TECHNIQUE_DAMAGE effect.
     */
    public static void execute(LivingDamageEvent event, LivingEntity entity) {
        
        if (entity == null) {
            return;
        }
        
        
        MobEffect damageIncreaseEffect = JujutsuKaisenGt2ModMobEffects.TECHNIQUE_DAMAGE.get();       
        if (entity.m_21023_(damageIncreaseEffect)) {           
            MobEffectInstance damageIncreaseInstance = entity.m_21124_(damageIncreaseEffect);
			// The amplifier is zero-based, so the +1 makes the first level count as 1. Amplifier 4
			// gives 5%, which turns 20 damage into 21.
			int level = damageIncreaseInstance.m_19564_() + 1;            
            
            float increaseFactor = level * 0.01f; 
    			float originalDamage = event.getAmount();
			float newDamage = originalDamage * (1 + increaseFactor);          
			event.setAmount(newDamage);
        }
    }
}
