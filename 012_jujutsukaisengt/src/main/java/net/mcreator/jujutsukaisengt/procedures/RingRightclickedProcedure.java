/*
 * When the entity carries the RIKA_1 effect, this collects every entity within 500 blocks of it,
 * nearest first. Each entity of type jujutsucraft:rika_2 whose friend_num matches the caller's and
 * whose OWNER_UUID string equals the caller's UUID is moved to the caller's position.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RingRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsuKaisenGt2ModMobEffects.RIKA_1.get()) : false) {
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The zero-size box is grown by 500 on each side, so it spans 1000 blocks per axis.
			// The distance sort only sets the order in which matches are moved.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caller lies inside its own search box, so it is excluded by identity. The
				// OWNER_UUID test is what ties a match to this caller.
				if (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num") && entityiterator != entity
						&& entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())) {
					if (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString().equals("jujutsucraft:rika_2")) {
						entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// A server player is also moved through its network connection so its
						// client sees the new spot. Yaw and pitch are kept from the moved entity.
						if (entityiterator instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
						}
					}
				}
			}
		}
	}
}
