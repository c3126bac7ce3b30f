/*
 * Runs at the end of each player tick and, based on the PlayerCurseTechnique value in the
 * jujutsucraft player-variables capability, drives staged skill logic through the entity's
 * persistent-data doubles. "skill" selects the active skill, "cnt6" serves as a stage counter that
 * is read here and sometimes advanced, and "cnt5" records which stage label was last sent so each
 * label reaches chat once. For technique 24 it also refreshes nearby ice_spear_2 entities owned by
 * the entity. Effects and chat lines are applied only on the server side, while persistent-data
 * writes happen on whichever side the tick runs.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the static onPlayerTick handler on the Forge event bus, so no instance of this class
 * is needed.
 */
@Mod.EventBusSubscriber
public class InitUraumeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires each player tick in a START and an END phase; acting only on END runs this
		// logic once per tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a freshly built default PlayerVariables, so the
		// technique value is read from that default rather than throwing.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 24) {
			{
				// Update nearby ice spears owned by this entity
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Collects every entity in a box that reaches 5 blocks from the entity's position
				// on each axis, since inflating a zero-size AABB by 5 gives a 10-block cube.
				// Results are sorted nearest first by squared distance. The filter accepts all
				// entities, so the real matching happens in the loop.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A spear qualifies only when all of these hold: its friend_num double equals
					// the entity's, it is not the entity itself, its OWNER_UUID string equals the
					// entity's UUID string, and its registry key is jujutsucraft:ice_spear_2.
					if (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num") && !(entityiterator == entity)
							&& entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())
							&& ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString().equals("jujutsucraft:ice_spear_2")) {
						((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22100_(entityiterator.getPersistentData().m_128459_("cnt6"));
						// On every tick the owner is within range, one attribute of the spear
						// takes its base value from the spear's own cnt6, and cnt1, cnt2 and cnt3
						// on the spear are reset to 1.
						entityiterator.getPersistentData().m_128347_("cnt1", 1);
						entityiterator.getPersistentData().m_128347_("cnt2", 1);
						entityiterator.getPersistentData().m_128347_("cnt3", 1);
						// A duration of -1 gives an effect with no expiry, here at amplifier 3.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
					}
				}
			}
			// Skill 2408 sends up to three stage labels as cnt6 climbs. For example, cnt6 at 1.5
			// with cnt5 at 0 sends the first label and sets cnt5 to 1, so later ticks still in
			// [1,2) send nothing. Values in [0,1), [2,3) and [4,5) match no branch.
			if (entity.getPersistentData().m_128459_("skill") == 2408) {
				if (entity.getPersistentData().m_128459_("cnt6") == 5) {
					// A value of exactly 5 is jumped to 20 instead of being labelled, so the >= 5
					// label is sent on a following tick, when cnt6 reads 20.
					entity.getPersistentData().m_128347_("cnt6", 20);
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 1 && entity.getPersistentData().m_128459_("cnt6") < 2) {
					// Comparing with cnt5 keeps a label from repeating while cnt6 stays in one
					// range. Leaving the range and coming back sends the label again, because cnt5
					// has changed in between.
					if (entity.getPersistentData().m_128459_("cnt5") != 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u66F8\u7D00" + " / ") + "The Chronicles")), false);
						entity.getPersistentData().m_128347_("cnt5", 1);
					}
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 3 && entity.getPersistentData().m_128459_("cnt6") < 4) {
					if (entity.getPersistentData().m_128459_("cnt5") != 2) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u820E\u4EBA" + " / ") + "Toneri")), false);
						entity.getPersistentData().m_128347_("cnt5", 2);
					}
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 5) {
					if (entity.getPersistentData().m_128459_("cnt5") != 3) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u5948\u4F55\u6A4B" + " / ") + "Naihe Bridge")), false);
						entity.getPersistentData().m_128347_("cnt5", 3);
					}
				}
			}
			// Skill 2406 lifts cnt6 to 10 only while FATIGUE has 600 ticks or fewer left and cnt6
			// is still below 5; an absent effect counts as 0 ticks. With 601 ticks of FATIGUE
			// nothing changes.
			if (entity.getPersistentData().m_128459_("skill") == 2406) {
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.FATIGUE.get())
						? _livEnt.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19557_()
						: 0) <= 600) && entity.getPersistentData().m_128459_("cnt6") < 5) {
					entity.getPersistentData().m_128347_("cnt6", 10);
				}
			}
			// Skill 2405 raises any cnt6 below 5, including negative values, to exactly 5; values
			// of 5 or more are kept.
			if (entity.getPersistentData().m_128459_("skill") == 2405) {
				if (entity.getPersistentData().m_128459_("cnt6") < 5) {
					entity.getPersistentData().m_128347_("cnt6", 5);
				}
			}
		} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 4) {
			// For skill 405, a cnt6 of exactly 5 starts a cooldown and moves cnt6 to 10, so the >=
			// 5 branch sends the last label on later ticks. Labels cover [0,1), [2,3), [3,4) and
			// >= 5, and cnt5 records them as 1 to 4.
			if (entity.getPersistentData().m_128459_("skill") == 405) {
				if (entity.getPersistentData().m_128459_("cnt6") == 5) {
					// COOLDOWN_TIME is applied for 400 ticks at the amplifier it already has, or 0
					// when absent. The two false flags make it non-ambient and hide its particles.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 400, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
								? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
								: 0) + 0), false, false));
					entity.getPersistentData().m_128347_("cnt6", 10);
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 0 && entity.getPersistentData().m_128459_("cnt6") < 1) {
					if (entity.getPersistentData().m_128459_("cnt5") != 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A7l\u696D\u93E1" + " / ") + "Nieh-ching-t'ai")), false);
						entity.getPersistentData().m_128347_("cnt5", 1);
					}
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 2 && entity.getPersistentData().m_128459_("cnt6") < 3) {
					if (entity.getPersistentData().m_128459_("cnt5") != 2) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A7l\u706B\u773C\u5730\u7344" + " / ") + "Fire-Eye Hell")), false);
						entity.getPersistentData().m_128347_("cnt5", 2);
					}
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 3 && entity.getPersistentData().m_128459_("cnt6") < 4) {
					if (entity.getPersistentData().m_128459_("cnt5") != 3) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A7l\u963F\u9F3B\u3068\u7121\u9593" + " / ") + "Avici and Continuous Hell")), false);
						entity.getPersistentData().m_128347_("cnt5", 3);
					}
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 5) {
					if (entity.getPersistentData().m_128459_("cnt5") != 4) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A7l\u5815\u843D" + " / ") + "Depravity")), false);
						entity.getPersistentData().m_128347_("cnt5", 4);
					}
				}
			}
			// Skill 406 follows the pattern of 405 with a 300-tick cooldown and five labels, one
			// for each unit range from [0,1) to [4,5). Once cnt6 has moved to 10, no branch
			// matches, so no label follows the cooldown.
			if (entity.getPersistentData().m_128459_("skill") == 406) {
				if (entity.getPersistentData().m_128459_("cnt6") == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
								? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
								: 0) + 0), false, false));
					entity.getPersistentData().m_128347_("cnt6", 10);
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 0 && entity.getPersistentData().m_128459_("cnt6") < 1) {
					if (entity.getPersistentData().m_128459_("cnt5") != 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A7l\u6642\u7121\u9593" + " / ") + "Uninterrupted Time")), false);
						entity.getPersistentData().m_128347_("cnt5", 1);
					}
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 1 && entity.getPersistentData().m_128459_("cnt6") < 2) {
					if (entity.getPersistentData().m_128459_("cnt5") != 2) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A7l\u7A7A\u7121\u9593" + " / ") + "Uninterrupted Space")), false);
						entity.getPersistentData().m_128347_("cnt5", 2);
					}
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 2 && entity.getPersistentData().m_128459_("cnt6") < 3) {
					if (entity.getPersistentData().m_128459_("cnt5") != 3) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A7l\u7F6A\u5668\u7121\u9593" + " / ") + "Uninterrupted Instruments")), false);
						entity.getPersistentData().m_128347_("cnt5", 3);
					}
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 3 && entity.getPersistentData().m_128459_("cnt6") < 4) {
					if (entity.getPersistentData().m_128459_("cnt5") != 4) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A7l\u76EE\u7121\u9593" + " / ") + "Uninterrupted Status")), false);
						entity.getPersistentData().m_128347_("cnt5", 4);
					}
				} else if (entity.getPersistentData().m_128459_("cnt6") >= 4 && entity.getPersistentData().m_128459_("cnt6") < 5) {
					if (entity.getPersistentData().m_128459_("cnt5") != 5) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A7l\u547D\u7121\u9593" + " / ") + "Uninterrupted Life")), false);
						entity.getPersistentData().m_128347_("cnt5", 5);
					}
				}
			}
		}
	}
}
