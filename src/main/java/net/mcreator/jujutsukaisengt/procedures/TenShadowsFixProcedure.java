/*
 * Runs at the end of every player tick and strengthens the player's owned summons once each. It
 * scans all entities within 50 blocks on each axis for a non-player entity that meets three tests:
 * its OWNER_UUID equals the player's UUID string, its type is in the forge:ten_shadows_technique
 * tag, and its tss flag is unset. Each match gets three effects and two attribute modifiers scaled
 * from the owner's POWERENERGY, and is then flagged with tss so later ticks skip it. It also
 * issues the skill 207 deep_concentration command.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TenShadowsFixProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // Only the END phase is handled, so each tick runs the scan once.
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null) return;

		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is a 100-block cube centred on the player. Sorting by squared distance only
			// orders the loop, and every entry is still tested.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center)
					.m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Buff each owned Ten Shadows shikigami once, marked by the "tss" flag
				if (entityiterator != entity && ((entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_()) && !(entityiterator instanceof Player) && entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:ten_shadows_technique"))) && !entityiterator.getPersistentData().m_128471_("tss"))) {
					// The amplifier copies the owner's amplifier of the same effect, or 0 if the
					// owner lacks it. The duration of -1 marks the effect as infinite.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0 + 0, false, false));
					// The amount is twice the owner's POWERENERGY value, so 15 gives +30. The cast
					// requires the owner to be a LivingEntity, which every player is. The fixed
					// UUID lets the has-modifier check skip adding a second copy.
					if (!((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22109_(new AttributeModifier(UUID.fromString("1e2f5d95-5c75-4544-bbf1-3e9eb2fd569d"), "ShadowsStrong", ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() * 2, AttributeModifier.Operation.ADDITION))) {
						((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22118_(new AttributeModifier(UUID.fromString("1e2f5d95-5c75-4544-bbf1-3e9eb2fd569d"), "ShadowsStrong", ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() * 2, AttributeModifier.Operation.ADDITION));
					}
					// The ShadowsArmor modifier uses its own UUID and adds one tenth of
					// POWERENERGY, so 15 gives +1.5.
					if (!((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22109_(new AttributeModifier(UUID.fromString("1e2f5d95-5c75-4544-bbf1-3e9eb2fd369d"), "ShadowsArmor", ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() * 0.1, AttributeModifier.Operation.ADDITION))) {
						((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22118_(new AttributeModifier(UUID.fromString("1e2f5d95-5c75-4544-bbf1-3e9eb2fd369d"), "ShadowsArmor", ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() * 0.1, AttributeModifier.Operation.ADDITION));
					}
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)) ? _livEnt.m_21124_(MobEffects.f_19606_).m_19564_() : 0 + 0, false, false));
					// This is a 10-tick effect at amplifier 25, given only on this first pass
					// because tss blocks later ones.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 10, (int) (25 + 0), false, false));
					// The tss flag is a boolean in the summon's own persistent data, so it stays
					// with that entity instead of with the owner.
					entityiterator.getPersistentData().m_128379_("tss", true);
				}
			}
		}
        // This is the same command as in the chant handler, and both handlers listen to the END
        // phase of the player tick. So while skill is 207, the command runs twice per tick, each
        // time giving deep_concentration for 10 seconds at amplifier 9.
        if (entity.getPersistentData().m_128459_("skill") == 207) {
            {
                final Entity _ent = entity;
                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                    _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                            "effect give @s jujutsucraft:deep_concentration 10 9");
            }
        }
    }
}
