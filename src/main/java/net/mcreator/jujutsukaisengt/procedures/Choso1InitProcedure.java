/*
 * Runs at the end of every player tick on both sides and does two jobs. First, when the player's
 * PlayerCurseTechnique2 equals 10, it completes this mod's maximum_adrenaline_rush and
 * blood_tsunami advancements once the matching base-mod grade advancement is done. Second, for
 * players who hold blood_tsunami, it raises or removes the CAN_TSUNAMI effect. Which of those it
 * does depends on the persistent "skill" and "cnt1" numbers, which it reads but never writes.
 * Advancement checks only pass for a ServerPlayer in a ServerLevel, so on the client both jobs are
 * skipped.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Choso1InitProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Hooking only the END phase gives one pass per tick; the event is passed on as the
			// first argument, and the player's own level is used as the world.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers outside the event bus; it runs the same logic with no event
	 * attached.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Unlock the technique advancements once the matching sorcerer grade has been reached
		if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2 == 10.0
				&& ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
						? _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"))).m_8193_()
						: false)
						&& !(entity instanceof ServerPlayer _plr3 && _plr3.m_9236_() instanceof ServerLevel
								? _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:maximum_adrenaline_rush"))).m_8193_()
								: false)))
			if (entity instanceof ServerPlayer _player) {
				// Takes the advancement's progress for this player.
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:maximum_adrenaline_rush")));
				if (!_ap.m_8193_()) {
					// Awards each remaining criterion, which completes the advancement; the outer
					// isDone test keeps a finished advancement from being processed again.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:maximum_adrenaline_rush")), criteria);
				}
			}
		// Runs independently of the block above, so a player holding both grade advancements is
		// granted both rewards in the same tick.
		if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2 == 10.0
				&& ((entity instanceof ServerPlayer _plr14 && _plr14.m_9236_() instanceof ServerLevel
						? _plr14.m_8960_().m_135996_(_plr14.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1"))).m_8193_()
						: false)
						&& !(entity instanceof ServerPlayer _plr17 && _plr17.m_9236_() instanceof ServerLevel
								? _plr17.m_8960_().m_135996_(_plr17.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:blood_tsunami"))).m_8193_()
								: false)))
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:blood_tsunami")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:blood_tsunami")), criteria);
				}
			}
		// Reads false on the client because of the ServerLevel check, so the effect changes below
		// happen only server-side.
		if ((entity instanceof ServerPlayer _plr24 && _plr24.m_9236_() instanceof ServerLevel
				? _plr24.m_8960_().m_135996_(_plr24.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:blood_tsunami"))).m_8193_()
				: false)) {
			// Fires on each tick where skill is 1016 and cnt1 is exactly 15. It reapplies
			// CAN_TSUNAMI with infinite duration (-1) at the current amplifier plus one. With no
			// effect present it starts at 0+1 = 1; a second hit turns 1 into 2.
			if (entity.getPersistentData().m_128459_("skill") == 1016.0 && entity.getPersistentData().m_128459_("cnt1") == 15.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CAN_TSUNAMI.get(), -1, (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsuKaisenGt2ModMobEffects.CAN_TSUNAMI.get())
							? _livEnt3.m_21124_(JujutsuKaisenGt2ModMobEffects.CAN_TSUNAMI.get()).m_19564_()
							: 0) + 1, false, false));
			}
			// Skill 1007 at cnt1 30 removes the whole CAN_TSUNAMI stack, whatever its amplifier.
			if (entity.getPersistentData().m_128459_("skill") == 1007.0 && entity.getPersistentData().m_128459_("cnt1") == 30.0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.CAN_TSUNAMI.get());
			}
			// Skill 1017 at cnt1 15 likewise clears CAN_TSUNAMI.
			if (entity.getPersistentData().m_128459_("skill") == 1017.0 && entity.getPersistentData().m_128459_("cnt1") == 15.0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.CAN_TSUNAMI.get());
			}
		}
	}
}
