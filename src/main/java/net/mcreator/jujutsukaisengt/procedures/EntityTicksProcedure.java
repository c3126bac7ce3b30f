/*
 * Each living-entity tick, this code keeps attribute modifiers and derived attributes in line with
 * the entity's current effects and health. It also drains health from neutralized foes inside that
 * entity's domain. Armor modifiers with four fixed UUIDs are removed once the matching shred
 * effect is gone. A fixed-UUID multiplier pins attack damage to zero only while TRUE_DAMAGE lasts.
 * Non-players get both shred attributes set from their missing health. The area scan then lowers
 * the health of qualifying nearby entities while this entity holds DOMAIN_EXPANSION.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EntityTicksProcedure {
   /**
    * Fires for every living entity on every tick, and the logic below has no client-side check.
    */
   @SubscribeEvent
   public static void onEntityTick(LivingEvent.LivingTickEvent event) {
      execute(event, event.getEntity().m_9236_(), event.getEntity());
   }

   public static void execute(LevelAccessor world, Entity entity) {
      execute(null, world, entity);
   }

   private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
      if (entity != null) {
         // Remove armor modifiers once the shred effects have expired
         if (!(entity instanceof LivingEntity _livEnt0) || !_livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get())) {
            // The two UUIDs checked here belong to the ARMOR_SHRED group. Each modifier is looked
            // up before removal, so an entity without it is left alone.
            if (((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22111_(UUID.fromString("d43390be-8829-4464-be79-c2fdc99b1704")) != null) {
               ((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22120_(UUID.fromString("d43390be-8829-4464-be79-c2fdc99b1704"));
            }

            if (((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22111_(UUID.fromString("f3f1d741-6626-4a41-947f-38fe65d18a26")) != null) {
               ((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22120_(UUID.fromString("f3f1d741-6626-4a41-947f-38fe65d18a26"));
            }
         }

         // MAGIC_SHRED also places its modifiers on the armor attribute, under two separate UUIDs
         // that are cleared the same way once the effect ends.
         if (!(entity instanceof LivingEntity _livEnt5) || !_livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get())) {
            if (((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22111_(UUID.fromString("4dc56119-aa05-4e9d-97ac-b9dccd461d6f")) != null) {
               ((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22120_(UUID.fromString("4dc56119-aa05-4e9d-97ac-b9dccd461d6f"));
            }

            if (((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22111_(UUID.fromString("722bbbf6-ec75-4911-8bc0-dd6a22a28f8c")) != null) {
               ((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22120_(UUID.fromString("722bbbf6-ec75-4911-8bc0-dd6a22a28f8c"));
            }
         }

         // True damage zeroes the entity's regular attack damage while active
         if (entity instanceof LivingEntity _livEnt10
            && _livEnt10.m_21023_(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get()) && _livEnt10.m_21051_(Attributes.f_22281_) != null) {
            // The presence check comes before the add because adding a modifier whose UUID is
            // already on the attribute throws. A MULTIPLY_TOTAL amount of -1 scales the final
            // value by (1 - 1) = 0, so 7 attack damage becomes 0. The following else-branch
            // removes the same UUID once TRUE_DAMAGE is gone, which restores the normal damage.
            if (!((LivingEntity)entity).m_21051_(Attributes.f_22281_)
               .m_22109_(
                  new AttributeModifier(
                     UUID.fromString("489685d3-49e3-400f-9ffd-c17bb058633e"), "Attack_Dmg", -1.0, AttributeModifier.Operation.MULTIPLY_TOTAL
                  )
               )) {
               ((LivingEntity)entity)
                  .m_21051_(Attributes.f_22281_)
                  .m_22118_(
                     new AttributeModifier(UUID.fromString("489685d3-49e3-400f-9ffd-c17bb058633e"), "Attack_Dmg", -1.0, AttributeModifier.Operation.MULTIPLY_TOTAL)
                  );
            }
         } else if ((!(entity instanceof LivingEntity _livEnt13) || !_livEnt13.m_21023_(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get()))
            && ((LivingEntity)entity).m_21051_(Attributes.f_22281_) != null && ((LivingEntity)entity).m_21051_(Attributes.f_22281_).m_22111_(UUID.fromString("489685d3-49e3-400f-9ffd-c17bb058633e")) != null) {
            ((LivingEntity)entity)
               .m_21051_(Attributes.f_22281_)
               .m_22130_(
                  new AttributeModifier(UUID.fromString("489685d3-49e3-400f-9ffd-c17bb058633e"), "Attack_Dmg", -1.0, AttributeModifier.Operation.MULTIPLY_TOTAL)
               );
         }

         // Non-player entities gain shred resistance from 10% of their missing health
         if (!(entity instanceof Player)) {
            // The value is 10% of missing health, and it is written only when it differs from the
            // current value. For example, max health 20 at 8 health gives (20 - 8) * 0.1 = 1.2,
            // and full health gives 0.
            if (((LivingEntity)entity).m_21051_(JujutsuKaisenGt2ModAttributes.MRSHRED.get()).m_22135_()
               != (
                     (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F)
                        - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1.0F)
                  )
                  * 0.1) {
               ((LivingEntity)entity)
                  .m_21051_(JujutsuKaisenGt2ModAttributes.MRSHRED.get())
                  .m_22100_(
                     (
                           (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F)
                              - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1.0F)
                        )
                        * 0.1
                  );
            }

            // PRSHRED receives the same missing-health value as MRSHRED, so the two always move
            // together for non-players.
            if (((LivingEntity)entity).m_21051_(JujutsuKaisenGt2ModAttributes.PRSHRED.get()).m_22135_()
               != (
                     (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F)
                        - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1.0F)
                  )
                  * 0.1) {
               ((LivingEntity)entity)
                  .m_21051_(JujutsuKaisenGt2ModAttributes.PRSHRED.get())
                  .m_22100_(
                     (
                           (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F)
                              - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1.0F)
                        )
                        * 0.1
                  );
            }
         }

         // The box is grown by 100 in every direction, so the scan covers a 200-block cube,
         // visited nearest-first.
         Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
     

         // A candidate is hit only if it is in another "friend_num" group, is not owned by this
         // entity, and this entity is neither of the two excluded types nor curse technique 27 or
         // 29. This entity must also hold DOMAIN_EXPANSION. The candidate must be neutralized and
         // must lack simple domain, its own domain, domain amplification and falling blossom
         // emotion.
         for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
        	      .sorted(Comparator.comparingDouble(e -> e.m_20238_(_center)))
        	      .toList()) {
            // Inside an active domain, neutralized enemies without a defensive technique slowly lose health
            if (entity.getPersistentData().m_128459_("friend_num") != entityiterator.getPersistentData().m_128459_("friend_num")
               && entityiterator != entity
               && !entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())
               && !ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:hakari_kinji")
               && !ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:higuruma_hiromi")
               && entity
                     .getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new JujutsucraftModVariables.PlayerVariables())
                     .PlayerCurseTechnique
                  != 27.0
               && entity
                     .getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new JujutsucraftModVariables.PlayerVariables())
                     .PlayerCurseTechnique
                  != 29.0
               && (entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? 1 : 0) == 1
               && (
                  entityiterator instanceof LivingEntity && ((LivingEntity)entityiterator).m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())
                     ? 1
                     : 0
               )
                  == 1
               && (
                  entityiterator instanceof LivingEntity && ((LivingEntity)entityiterator).m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get())
                     ? 1
                     : 0
               )
                  != 1
               && (
                  entityiterator instanceof LivingEntity && ((LivingEntity)entityiterator).m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())
                     ? 1
                     : 0
               )
                  != 1
               && (
                  entityiterator instanceof LivingEntity
                        && ((LivingEntity)entityiterator).m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get())
                     ? 1
                     : 0
               )
                  != 1
               && (
                  entityiterator instanceof LivingEntity
                        && ((LivingEntity)entityiterator).m_21023_(JujutsucraftModMobEffects.FALLING_BLOSSOM_EMOTION.get())
                     ? 1
                     : 0
               )
                  != 1
               && entityiterator instanceof LivingEntity _entity) {
               // Each tick removes 0.1% of the victim's max health from its current health. At 20
               // max health that is 0.02 per tick, or 0.4 per second at 20 ticks per second. Every
               // qualifying domain holder nearby applies its own drain.
               _entity.m_21153_(
                  (float)(
                     (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F)
                        - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0F) * 0.001
                  )
               );
            }
         }
      }
   }
}
