/*
 * Drains health from nearby entities caught in another entity's domain expansion, then strips
 * temporary armour changes once an entity no longer carries the IS_HURT effect. Every living
 * entity runs this on each tick as a potential caster. The first pass scans entities within 100
 * blocks, nearest first, and takes a percentage of health from each target that passes a chain of
 * group, ownership, caster and target checks. The second pass only looks at the ticking entity. It
 * removes four attribute modifiers from it and zeroes the persistent "MRPierced" and "MRShreded"
 * values that hold those modifiers' amounts.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs once per living-entity tick, passing the entity's own level as the world to search.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box starts as a single point and is grown by 100 in every direction, giving a
		// 200-block cube centred on the entity. The list is sorted by squared distance, nearest
		// first, and still contains the entity itself. Each target is handled on its own, so the
		// order does not change which targets are hit.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Entities with equal "friend_num" values count as one group and are skipped. A
			// missing tag reads as 0, so two untagged entities are also treated as allies.
			if (entity.getPersistentData().m_128459_("friend_num") != entityiterator.getPersistentData().m_128459_("friend_num")) {
				// The entity != check keeps the caster from draining itself. Any target must
				// itself carry MobEffects.f_19600_.
				if ((entityiterator != entity) && entityiterator instanceof LivingEntity _livEnt3 && (_livEnt3.m_21023_(MobEffects.f_19600_))) {
					// Caster-side gate: the target's "OWNER_UUID" string must differ from the
					// caster's UUID string, the caster's type must not be either listed
					// jujutsucraft id, and its PlayerCurseTechnique must be neither 27 nor 29.
					// Entities without the capability are compared using a freshly built default
					// PlayerVariables.
					if (((!((entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())))
							&& (!((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:hakari_kinji")))
							&& (!((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:higuruma_hiromi"))))
							&& (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != 27)
									&& ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != 29))) {
						// Nothing happens unless the caster itself currently has DOMAIN_EXPANSION.
						if ((((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) ? 1 : 0) == (1))) {
							// The target must have NEUTRALIZATION and must not be tagged
							// forge:not_living. It must have none of SIMPLE_DOMAIN,
							// DOMAIN_EXPANSION, DOMAIN_AMPLIFICATION or FALLING_BLOSSOM_EMOTION.
							// Its f_19600_ amplifier plus 10 must not exceed the caster's.
							// Example: target amplifier 2, caster amplifier 12 gives 2 + 10 = 12
							// <= 12, so the target is hit; with caster amplifier 11 it is spared.
							if (((((entityiterator instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.NEUTRALIZATION.get())) ? 1 : 0) == (1))
									&& (!(entityiterator.m_6095_().m_204039_(
											TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:not_living")))))
									&& (((entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.SIMPLE_DOMAIN.get())) ? 1 : 0) != (1))
									&& (((entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) ? 1 : 0) != (1))
									&& (((entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get())) ? 1 : 0) != (1))
									&& (((entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.FALLING_BLOSSOM_EMOTION.get())) ? 1 : 0) != (1))
									&& entityiterator instanceof LivingEntity _livEnt10 && (_livEnt10.m_21023_(MobEffects.f_19600_))
									&& (((entityiterator instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(MobEffects.f_19600_))
											? _livEnt16.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0) + 10) <= ((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(MobEffects.f_19600_))
													? _livEnt22.m_21124_(MobEffects.f_19600_).m_19564_()
													: 0))) {
								// Sets health to current health minus 1% of maximum health, once
								// per caster tick. Example: health 30, max 40 gives 30 - 0.4 =
								// 29.6, so roughly 8 health per second at 20 ticks per second.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_(
											(float) ((entityiterator instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1)
													- (entityiterator instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1) * 0.01));
							}
						}
					}
				}
			}
		}
		// This second pass runs on the ticking entity whenever it has f_19600_ and lacks IS_HURT,
		// whether or not any target was drained above. The LivingEntity casts below rely on this
		// check.
		if (((entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(MobEffects.f_19600_))
				&& (!((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(JujutsuKaisenGt2ModMobEffects.IS_HURT.get())))))) {
			{
				// The MRPierce ADDITION modifier is rebuilt from the current "MRPierced" value,
				// negated, and removed from MAGICARMOR if the attribute reports it present.
				AttributeInstance _attri = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.MAGICARMOR.get());
				if (_attri.m_22109_(new AttributeModifier(UUID.fromString("d3b6fd8f-4a58-4a14-a800-da5ca3d45719"), "MRPierce",
						0 - entity.getPersistentData().m_128459_("MRPierced"), AttributeModifier.Operation.ADDITION))) {
					AttributeInstance _attrib = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.MAGICARMOR.get());
					_attrib.m_22130_(new AttributeModifier(UUID.fromString("d3b6fd8f-4a58-4a14-a800-da5ca3d45719"), "MRPierce",
							0 - entity.getPersistentData().m_128459_("MRPierced"), AttributeModifier.Operation.ADDITION));
				}
			}
			{
				// The MRShred modifier is handled the same way, using MULTIPLY_TOTAL and the
				// negated "MRShreded" value.
				AttributeInstance _attri = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.MAGICARMOR.get());
				if (_attri.m_22109_(new AttributeModifier(UUID.fromString("6f992064-a978-4aac-861c-70abefbb5904"), "MRShred",
						0 - entity.getPersistentData().m_128459_("MRShreded"), AttributeModifier.Operation.MULTIPLY_TOTAL))) {
					AttributeInstance _attrib = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.MAGICARMOR.get());
					_attrib.m_22130_(new AttributeModifier(UUID.fromString("6f992064-a978-4aac-861c-70abefbb5904"), "MRShred",
							0 - entity.getPersistentData().m_128459_("MRShreded"), AttributeModifier.Operation.MULTIPLY_TOTAL));
				}
			}
			// Two more modifiers are removed from attribute f_22284_ by UUID alone, after a lookup
			// confirms each one exists.
			if (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22111_(UUID.fromString("b878cdb6-b1d6-4467-b3b3-6ab58a85786c")) != null) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22120_(UUID.fromString("b878cdb6-b1d6-4467-b3b3-6ab58a85786c"));
			}
			if (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22111_(UUID.fromString("87782460-90c7-4e88-a954-8a0fa3c77b79")) != null) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22120_(UUID.fromString("87782460-90c7-4e88-a954-8a0fa3c77b79"));
			}
			// The stored amounts are zeroed only when nonzero, so no tag is written on ticks where
			// there is nothing to clear.
			if (entity.getPersistentData().m_128459_("MRPierced") != 0) {
				entity.getPersistentData().m_128347_("MRPierced", 0);
			}
			if (entity.getPersistentData().m_128459_("MRShreded") != 0) {
				entity.getPersistentData().m_128347_("MRShreded", 0);
			}
		}
	}
}
