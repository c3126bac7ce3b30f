/*
 * Runs at the end of every player tick and does three jobs in order. An entity that is not a
 * server player, or a server player who has not finished the tutorial advancement, gets a stats
 * item and an orb dropped at its position and a chat message; a server player is then granted
 * every remaining criterion, so this greeting happens once for them. While the cursed-energy game
 * rule is on, the cursed energy max attribute's base value is kept equal to former curse power
 * times a strength factor times the world's MaxCapCE, and one tick later any higher attribute
 * value is copied into the jujutsucraft PlayerCursePowerMAX. Last, the world's MaxCapCE map
 * variable is kept in step with its integer game rule.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Cxp3Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so this runs once per player tick; the player's level
			// and coordinates become the drop position.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers with no event; it delegates with a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean MaxCECTimer = false;
		// True when the entity is not a server player in a server level, or when that player has
		// not completed the tutorial advancement, which is looked up by id in the server's
		// advancement list.
		if (!(entity instanceof ServerPlayer _plrCldTRg0) || !(_plrCldTRg0.m_9236_() instanceof ServerLevel)
				|| !_plrCldTRg0.m_8960_().m_135996_(_plrCldTRg0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:advancement_tutorial"))).m_8193_()) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JujutsuKaisenGt2ModItems.JUJUTSU_CRAFT_STATS.get()));
				// Each drop gets a pickup delay of 10 ticks.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JujutsuKaisenGt2ModItems.BAD_LUCK_ORB.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// The message goes to chat rather than the action bar (false), and only from the
			// server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"Welcome to Jujutsu Craft GT,right click Stats Item or /stats to check and use your stats point to increase" + ("strength and power.right click " + ("Bad Luck Orb will exchange 5000 fame to 1 S.P"))),
						false);
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:advancement_tutorial"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					// Awarding each remaining criterion completes the advancement, which makes the
					// check above false on later ticks, so a server player gets the items and
					// message once.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// Everything in this block depends on the boolean cursed-energy game rule; the casts below
		// require a living entity.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_MAX)) {
			// The target base value is PlayerCursePowerFormer times (strength amplifier + 1) times
			// MaxCapCE rounded: 200 former power with Strength II (amplifier 1) and a cap of 5
			// gives 200 * 2 * 5 = 2000, and without strength the factor is 1. The base value is
			// written only when it differs.
			if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22115_() != (entity
					.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerFormer
							* ((entity instanceof LivingEntity _livEnt69 && _livEnt69.m_21023_(MobEffects.f_19600_) ? _livEnt69.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1)
							* Math.round((JujutsuKaisenGt2ModVariables.MapVariables.get(world)).MaxCapCE)) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get())
						.m_22100_((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerFormer
								* ((entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(MobEffects.f_19600_) ? _livEnt70.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1)
								* Math.round((JujutsuKaisenGt2ModVariables.MapVariables.get(world)).MaxCapCE));
			}
			//When the stored max CE differs from the attribute value
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX != ((LivingEntity) entity)
					.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22135_()) {
				//Save CursePowerMAX to JJK player variable after 1 tick
				if (!MaxCECTimer) {
					// The lambda reads the attribute and capability again when it runs one tick
					// later, not the values seen now.
					JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
						// While the jujutsucraft Sukuna effect is active, the stored max is left
						// untouched.
						if (entity instanceof LivingEntity _livEnt88 && _livEnt88.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))
							return;
						// Taking the maximum means the stored value only rises here: an attribute
						// total of 1500 against a stored 2000 keeps 2000.
						double CAP = Math.max(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22135_(),
								(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX);
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePowerMAX = CAP;
							capability.syncPlayerVariables(entity);
						});
					});
					MaxCECTimer = true;
				}
			} else {
				if (MaxCECTimer) {
					MaxCECTimer = false;
				}
			}
		}
		// The game rule's integer value decides: a rule of 10 while MaxCapCE is 5 sets MaxCapCE to
		// 10, and the map data is synced.
		if (Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_MAX_CURSED_ENERGY_CAP)) != (JujutsuKaisenGt2ModVariables.MapVariables.get(world)).MaxCapCE) {
			(JujutsuKaisenGt2ModVariables.MapVariables.get(world)).MaxCapCE = Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_MAX_CURSED_ENERGY_CAP));
			(JujutsuKaisenGt2ModVariables.MapVariables.get(world)).syncData(world);
			// One tick later the rule is written back from the stored MaxCapCE cast to int, with
			// the world's server passed to the set call.
			JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
				world.m_6106_().m_5470_().m_46170_(JujutsuKaisenGt2ModGameRules.GT_MAX_CURSED_ENERGY_CAP).m_151489_((int) (JujutsuKaisenGt2ModVariables.MapVariables.get(world)).MaxCapCE, world.m_7654_());
			});
		}
	}
}
