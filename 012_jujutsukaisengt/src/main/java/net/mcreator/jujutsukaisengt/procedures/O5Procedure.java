/*
 * Runs on every player tick and finds the player's bound jujutsucraft:rika_2 entities within 500
 * blocks: those whose friend_num matches the player's and whose OWNER_UUID string equals the
 * player's UUID. Each match is marked connected through cnt_connect. While the player sneaks with
 * skill 519, each match is pulled to the player with particles and a sound. A match also regains
 * health while low. The only shared state is the persistent data of the player and of the matched
 * entities.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class O5Procedure {
	/**
	 * Fires in the END phase only, so the scan sees the player's state after that tick's own
	 * updates; the player's level serves as the world.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers that have no event; it passes null, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The zero-size box at the player's position grows by 500 in every direction, giving a
		// 1000-block cube. The filter accepts everything, and the list is sorted nearest first by
		// squared distance, which only sets the processing order.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// All three tests must pass: equal friend_num values, an entity other than the player,
			// and OWNER_UUID equal to the player's UUID text. Entities owned by another player are
			// skipped even when their friend_num matches.
			if (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num") && entityiterator != entity && entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())) {
				if (((ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_())).toString()).equals("jujutsucraft:rika_2")) {
					// Written on every tick the entity matches, not only when it is teleported.
					entityiterator.getPersistentData().m_128347_("cnt_connect", 1);
					// Teleport the owned entity to its owner
					if (entity.m_6144_() && (entity.getPersistentData().m_128459_("skill") == 519)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123765_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 3.5), (entityiterator.m_20189_()), 10, 0, 0, 0, 0.2);
						entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Moving the entity is enough for ordinary entities, but a server player's
						// connection must also be told the new position so its client follows.
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
						if (world instanceof Level _level) {
							// On the server the sound is sent to nearby players; on a client it
							// only plays locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_())), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.NEUTRAL, 30, 1);
							} else {
								_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.NEUTRAL, 30, 1, false);
							}
						}
						// After the move, this burst and the next both sit at the owner's
						// position, the first one 3.5 blocks higher.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123765_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 3.5), (entityiterator.m_20189_()), 10, 0, 0, 0, 0.2);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123765_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 10, 0, 0, 0, 0.2);
					}
					// Slowly heal the owned entity while at or below a quarter of its max health
					if ((entityiterator instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) <= (entityiterator instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1) * 0.25 && entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt22 ? _livEnt22.m_21223_() : -1) + 1));
					// Checked after the heal, so the particle marks only an entity still at or
					// below a quarter of its max health. With max 200 the limit is 50: health 50
					// heals to 51, goes over the limit and shows no particle, while health 40
					// heals to 41 and shows one.
					if ((entityiterator instanceof LivingEntity _livEnt24 ? _livEnt24.m_21223_() : -1) <= (entityiterator instanceof LivingEntity _livEnt25 ? _livEnt25.m_21233_() : -1) * 0.25) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123765_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 3.5), (entityiterator.m_20189_()), 1, 0, 0, 0, 0.2);
					}
				}
			}
		}
	}
}
