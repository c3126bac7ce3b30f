/*
 * While the entity has the SUMMON_DAMAGE effect, gives owned companions around it a
 * PHYSICAL_DAMAGE effect at the amplifier taken from its own SUMMON_DAMAGE instance. It gathers
 * every entity in a box built with m_82400_(20) around the entity's position, sorted by m_20238_
 * to that centre. It keeps those with an equal friend_num, an OWNER_UUID equal to the entity's
 * m_20149_ string, and that are not the entity itself. The entity's own skill value must be at
 * least 1.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SummonDamageOnEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.SUMMON_DAMAGE.get())) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The filter accepts every entity; ownership and friend_num are checked per
				// candidate below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// friend_num values are compared as doubles with ==, so both must be exactly
					// equal.
					if (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num") && entityiterator != entity) {
						if (entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())) {
							// The skill check reads the source entity, not the candidate, so it
							// gives the same answer for every candidate.
							if (entity.getPersistentData().m_128459_("skill") >= 1) {
								// Only LivingEntity targets whose level reports false from m_5776_
								// get the effect, with duration -1 and both flags false; the
								// amplifier falls back to 0 if the source lacks SUMMON_DAMAGE.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.PHYSICAL_DAMAGE.get(), -1,
											(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.SUMMON_DAMAGE.get()))
													? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.SUMMON_DAMAGE.get()).m_19564_()
													: 0,
											false, false));
							}
						}
					}
				}
			}
		}
	}
}
