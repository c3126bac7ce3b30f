/*
 * On about one in ten calls this passes m_21153_ the m_21223_ value minus one, and runs a blood
 * particle command and a crush playsound command from the entity's position. Afterwards, whenever
 * m_21233_ and m_21223_ are equal, it calls m_21195_ with the bleeding effect.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BleedingEffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Math.random() is uniform in [0, 1), so this branch runs on roughly 10% of calls.
		if (Math.random() < 0.1f) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 1));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The particle count is the rounded m_19564_ of the bleeding effect, or 0
					// without it; for example 2 gives "... 0.1 2".
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							_ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"particle jujutsucraft:particle_blood_red ~0.2 ~1 ~0.2 0 0 0 0.1 "
									+ Math.round((entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get()) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get()).m_19564_() : 0)
											: 0)));
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent),
							"playsound jujutsucraft:crush player @a ~ ~ ~ 20 2");
				}
			}
		}
		// For a non-living entity both sides fall back to -1 and match, but the inner instanceof
		// check then skips the call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get());
		}
	}
}
