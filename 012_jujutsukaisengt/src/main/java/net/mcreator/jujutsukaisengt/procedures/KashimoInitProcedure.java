/*
 * Applies a two-stage setup to one entity through JujutsuKaisenGt2Mod.queueServerWork, so both
 * stages run after execute returns. The first stage runs after a delay of 1 and the second after
 * 2000. Each lambda captures the entity and the call arguments. The second stage raises the values
 * set earlier and finally hands the same arguments to KashimoInit2Procedure.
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
		// Sets f_22276_ to 800 and repeats the join-time f_19601_ application (10, amplifier 25)
		// right after that value changes.
		JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(800);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 10, 25));
		});
		// Raises f_22276_ to 4000. It later writes f_19600_ amplifier 100, which is above the 52
		// that InitBossProcedure checks for this entity, so later joins skip that branch.
		JujutsuKaisenGt2Mod.queueServerWork(2000, () -> {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(4000);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 10, 25));
			// Runs /effect as the entity itself at permission level 4, so @s resolves to this
			// entity. The trailing true hides the effect's particles.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"effect give @s jujutsucraft:mythical_beast_amber_effect infinite 0 true");
			// Removes jujutsucraft:cursed_technique from the entity through the same kind of
			// command source.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"effect clear @s jujutsucraft:cursed_technique");
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 50));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 100));
			// Called last, after every value above has been set.
			KashimoInit2Procedure.execute(world, x, y, z, entity);
		});
	}
}
