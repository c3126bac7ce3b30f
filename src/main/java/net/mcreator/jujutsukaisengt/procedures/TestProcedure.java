/*
 * Passes IGNORE_INFINITY on to owned entities in the forge:ranged_ammo tag near an entity that has
 * it. It gathers entities in a box built with m_82400_(50) around the entity, sorted by m_20238_
 * to the centre. It keeps those whose OWNER_UUID equals the entity's m_20149_ string, whose
 * friend_num matches, and that are not the entity itself. Matching LivingEntity candidates whose
 * m_5776_ check is false get IGNORE_INFINITY at amplifier 0, duration -1, with both flags false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TestProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The OWNER_UUID string comparison runs first, so candidates owned by someone else
				// are rejected before friend_num is read.
				if (entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())
						&& entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num")
						&& entityiterator != entity) {
					// The tag key is rebuilt from its ResourceLocation for every candidate that
					// passes the ownership checks.
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:ranged_ammo")))) {
						// The source entity's own IGNORE_INFINITY check sits inside the loop, so
						// it is repeated per candidate but gives the same answer each time.
						if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsuKaisenGt2ModMobEffects.IGNORE_INFINITY.get()))) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.IGNORE_INFINITY.get(), -1, 0, false, false));
						}
					}
				}
			}
		}
	}
}
