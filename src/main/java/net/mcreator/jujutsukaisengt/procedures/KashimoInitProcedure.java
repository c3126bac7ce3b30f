/*
 * Runs a two-step Kashimo setup through the mod's queueServerWork, which gets two lambdas with
 * delays 1 and 2000. Both lambdas capture the world, the position and the entity, and cast the
 * entity to LivingEntity. The first writes f_22276_ as 800 and adds f_19601_. The second writes
 * 4000, changes effects directly and through two commands run as the entity, and then calls
 * KashimoInit2Procedure.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class KashimoInitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(800);
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 10, 25));
		});
		// Second phase, applied 2000 ticks later
		JujutsuKaisenGt2Mod.queueServerWork(2000, () -> {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(4000);
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 10, 25));
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Each command runs with the entity as @s, at its position, with permission level
				// 4; it is skipped when the level reports m_5776_() true or m_20194_() is null.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"effect give @s jujutsucraft:mythical_beast_amber_effect infinite 0 true");
			}
			Entity _ent1 = entity;
			if (!_ent1.m_9236_().m_5776_() && _ent1.m_20194_() != null) {
				_ent1.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent1.m_20182_(), _ent1.m_20155_(), _ent1.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						_ent1.m_7755_().getString(), _ent1.m_5446_(), _ent1.m_9236_().m_7654_(), _ent1),
						"effect clear @s jujutsucraft:cursed_technique");
			}
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3));
			// Amplifier 100 puts f_19600_ above InitBossProcedure's Kashimo threshold of 52.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 100));
			// Called last, after every change above, with the world and coordinates captured when
			// execute ran.
			KashimoInit2Procedure.execute(world, x, y, z, entity);
		});
	}
}
