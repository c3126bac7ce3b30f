/*
 * Consumes one off-hand item tagged forge:imitate_type to give the entity a copy effect when a
 * rika or rika_2 entity it owns, sharing its friend number, is nearby and the GT_ORIGINAL_COPY_2
 * game rule is on. Nearby entities are scanned nearest first. Each qualifying Rika runs the same
 * grant, so the off-hand tag check and the player cooldown set by an earlier grant decide whether
 * later ones go through.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class O6Procedure {
	/**
	 * Once a grant begins, the entity is cast straight to LivingEntity, so it must be living by
	 * then.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean rikcnt1 = false;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box starts with zero size at the centre and is grown by 500 on every side. Results
		// are ordered by squared distance, so the closest matches are handled first.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500.0), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Stored doubles are compared, and a missing friend_num reads as 0, so two untagged
			// entities count as the same group.
			if ((entity.getPersistentData().m_128459_("friend_num")) == (entityiterator.getPersistentData().m_128459_("friend_num"))) {
				if (entityiterator != entity) {
					if ((entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())) {
						if ((ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()).equals("jujutsucraft:rika_2") || (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()).equals("jujutsucraft:rika")) {
							if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY_2)) {
								// Off-hand item must be an imitate-type item that is not on cooldown
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))
										&& (!(entity instanceof Player _plrCldCheck14) || !_plrCldCheck14.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_()))) {
									// preCopy is written only when the base value is exactly 0 or
									// 1. Any other value leaves the earlier preCopy untouched.
									if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get()).m_22115_() == 0.0) {
										entity.getPersistentData().m_128347_("preCopy", 0.0);
									} else if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get()).m_22115_() == 1.0) {
										entity.getPersistentData().m_128347_("preCopy", 1.0);
									}
									// The effect is applied on the server only and lasts 120
									// ticks. Its amplifier is the off-hand stack's skill tag times
									// 0.01, rounded, so skill 250 gives 2.5, which rounds to 3.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COPY.get(), 120, (int) Math.round((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") * 0.01)));
									if (entity instanceof Player _player) {
										// This 100-tick cooldown also makes the cooldown check
										// fail for any later Rika in this same loop.
										_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_(), 100);
									}
									if (entity instanceof LivingEntity _entity1) {
										// The stack is shrunk through a copy put back in the off
										// hand, so a count of 1 becomes 0 and leaves the hand
										// empty.
										ItemStack _setstack = ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_)).m_41777_();
										_setstack.m_41764_((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).m_41613_() - 1);
										_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
										// The inventory is marked changed after the off-hand
										// replacement.
										if (entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
