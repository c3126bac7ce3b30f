package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every player tick, this drains the cursed-energy pool of each rika_2 the player owns within the
 * search box, and ends RIKA_1 on the owner once a pool is empty.
 */
@Mod.EventBusSubscriber
public class O5Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase, so the drain happens once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box reaches 500 blocks out from the player on each axis, a 1000-block cube.
				// The entities are sorted nearest first, but the order does not change any
				// outcome.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1000 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The entity counts only if both share the same "friend_num". An absent key
					// reads as 0, so a pair with no key still match.
					if (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num")) {
						if (entityiterator != entity) {
							if ((entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())) {
								if ((ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()).equals("jujutsucraft:rika_2")) {
									// The "Rika_CE1" flag makes the 12000 starting pool get set
									// only once per entity, even after the pool drains back to 0.
									if (!entityiterator.getPersistentData().m_128471_("Rika_CE1")) {
										entityiterator.getPersistentData().m_128347_("Rika_CE", 12000);
										entityiterator.getPersistentData().m_128379_("Rika_CE1", true);
									}
									if (entityiterator.getPersistentData().m_128459_("Rika_CE") >= 1) {
										// The pool loses 2 per tick, so a full 12000 pool lasts
										// 6000 ticks. The check is against 1, so a pool of 1 drops
										// to -1.
										entityiterator.getPersistentData().m_128347_("Rika_CE", (entityiterator.getPersistentData().m_128459_("Rika_CE")) - 2);
									} else if (!(entityiterator.getPersistentData().m_128459_("Rika_CE") >= 1)) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get());
									}
									// Particles above the entity mark a pool below 1000.
									if (entityiterator.getPersistentData().m_128459_("Rika_CE") < 1000) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123765_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 3.5), entityiterator.m_20189_(), 1, 0, 0, 0, 0.2);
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
