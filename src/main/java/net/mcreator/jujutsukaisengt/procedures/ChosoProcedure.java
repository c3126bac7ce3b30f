/*
 * Toggles the HIGH_BLOOD_PRESSURE effect on the given entity. If the entity has it, a quiet wither
 * sound plays, the effect is removed, a 600-tick vanilla effect is applied and "OFF" is sent to
 * the player. Otherwise a full-volume wither sound plays, the effect is applied with no end, three
 * short vanilla effects are added and "ON" is sent. Both branches finish by zeroing the persistent
 * "skill" value and removing CURSED_TECHNIQUE.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ChosoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Toggles high blood pressure: switch off when active, otherwise switch on
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())) {
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())) {
				// With a null player the server broadcasts the sound to everyone nearby, including
				// this entity; on the client it only plays locally. Volume is 0.1 here, against 1
				// when switching on.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient")), SoundSource.NEUTRAL, (float) 0.1,
								(float) 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient")), SoundSource.NEUTRAL, (float) 0.1, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get());
				// Server-only, so the 600-tick effect is not also applied to the client copy of
				// the entity.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 600, 0, false, false));
				// The false flag sends the text to chat rather than the action bar; the technique
				// name comes from the translation key.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("jujutsugt.technique.highblood").getString() + (": \u300E OFF \u300F"))), false);
				// Clears the same "skill" value that Choso1InitProcedure compares against 1007,
				// 1016 and 1017.
				entity.getPersistentData().m_128347_("skill", 0);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			}
		} else {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Duration -1 keeps the effect until toggled off. Its amplifier copies the current
			// level of a vanilla effect: 2 gives 2, and absent gives 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get(), -1, (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MobEffects.f_19600_) ? _livEnt18.m_21124_(MobEffects.f_19600_).m_19564_() : 0), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 10, 0, false, false));
			// Applied for 60 ticks at amplifier 9, which is level 10.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("jujutsugt.technique.highblood").getString() + (": \u300E ON \u300F"))), false);
			// Resets skill here too, so both toggle directions leave it at 0.
			entity.getPersistentData().m_128347_("skill", 0);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		}
	}
}
