/*
 * Runs one step of a charged water attack, keeping its progress in the caster's persistent data:
 * cnt1 counts steps toward firing, cnt6 holds the charge and cnt2 counts firing steps. While the
 * hold key is down, or a non-player caster is more than 24 away, cnt1 is held below 15 and the
 * charge grows. Once cnt1 reaches 15, each call spawns water projectiles in front of the caster
 * until cnt2 passes a limit that depends on the charge. At that point skill, cnt1, cnt2 and cnt6
 * are all reset to 0.
 */
package net.mcreator.jujutsukaisengt;

import java.util.function.Consumer;

import net.mcreator.jujutsucraft.entity.EntityWaterEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.procedures.ChargeParticleProcedure;
import net.mcreator.jujutsucraft.procedures.GetDistanceProcedure;
import net.mcreator.jujutsucraft.procedures.SetRangedAmmoProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * กระบวนท่า Water: ชาร์จขณะ cnt1 < 15 แล้วยิง EntityWaterEntity ทุก tick จน cnt2 เกิน limit
 */
public class DagonWaterSkillReplica {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;

		// --- ดึง charge level (0 = ไม่ชาร์จ) ---
		double chargeLevel = entity.getPersistentData().m_128459_("cnt6");
		// CNT6 is used only for the firing limit below; a charge of 2 gives 1.5, so firing stops
		// after cnt2 passes about 13.3.
		double CNT6 = 1.0 + chargeLevel * 0.25;

		// Blood mode is on when the blood flag is set or the running skill is 1017; the
		// projectiles then carry skill 1017 and DATA_type 1.
		boolean isBloodMode = entity.getPersistentData().m_128471_("blood")
				|| entity.getPersistentData().m_128459_("skill") == 1017
				|| entity.getPersistentData().m_128459_("skill") == 1017;

		// --- Charging Phase: cnt1 ถึง 15 ---
		entity.getPersistentData().m_128347_("cnt1", entity.getPersistentData().m_128459_("cnt1") + 1);
		// cnt1 is incremented before this check, so a fresh cast starting at 0 reaches firing on
		// its 15th call unless the charge is held.
		if (entity.getPersistentData().m_128459_("cnt1") < 15) {
			// กด Z ค้างไว้ (หรือ mob ที่อยู่ห่างเกิน 24) = ชาร์จต่อ
			if (entity.getPersistentData().m_128471_("PRESS_Z") || (!(entity instanceof Player) && (GetDistanceProcedure.execute(entity)) > 24)) {
				// Capping at 13 means the next increment gives only 14, which is still below 15,
				// so holding keeps the caster charging for as long as it lasts.
				entity.getPersistentData().m_128347_("cnt1", Math.min(entity.getPersistentData().m_128459_("cnt1"), 13));
				// The charge rises 0.1 per held step and stops once it reaches 5, which takes
				// about 50 held steps from zero.
				if (chargeLevel < 5) entity.getPersistentData().m_128347_("cnt6", chargeLevel + 0.1);
				ChargeParticleProcedure.execute(world, entity, chargeLevel >= 5 ? 10 : 0);
			}
		} else {

			// --- Firing Phase ---
			entity.getPersistentData().m_128347_("cnt2", entity.getPersistentData().m_128459_("cnt2") + 1);

			// จำนวน water ลูก/fire: base 1 ลูก +0.5 ต่อ chargeLevel (เติบช้าๆ)
			int spawnAmount = 1 + (int) (chargeLevel * 0.5);

			// ตำแหน่ง spawn ด้านหน้า entity ที่ 0.75 ของความสูง
			double yaw = Math.toRadians(entity.m_146908_() + 90.0F);
			// Adding 90 degrees to yaw lets cos and sin of it give the facing direction on x and
			// z. The pitch term is negated for y because a positive pitch looks down. The distance
			// of 2 plus the caster's width puts the spawn point in front of its hitbox.
			double pitch = Math.toRadians(entity.m_146909_());
			double distance = 2.0F + entity.m_20205_();
			double x_pos = entity.m_20185_() + Math.cos(yaw) * Math.cos(pitch) * distance;
			double y_pos = entity.m_20186_() + entity.m_20206_() * 0.75 + Math.sin(pitch) * (-1) * distance;
			double z_pos = entity.m_20189_() + Math.sin(yaw) * Math.cos(pitch) * distance;

			// spawn EntityWaterEntity สุ่ม spread
			if (world instanceof ServerLevel _serverLevel) {
				// spawnAmount projectiles are spawned per step, all at one point: a charge of 0
				// gives 1, a charge of 2 gives 2 and a charge of 5 gives 3.
				for (int i = 0; i < spawnAmount; i++) {
					Entity entityinstance = JujutsucraftModEntities.ENTITY_WATER.get().m_262455_(
							_serverLevel,
							(CompoundTag) null,
							(Consumer) null,
							BlockPos.m_274561_(x_pos, y_pos, z_pos),
							MobSpawnType.MOB_SUMMONED,
							false,
							false
					);
					if (entityinstance != null) {
						// setup water: align with technique
						entityinstance.getPersistentData().m_128347_("skill", isBloodMode ? 1017 : 0);
						// cnt_x is -100 at a charge of 0 and -300 at a charge of 2.
						entityinstance.getPersistentData().m_128347_("cnt_x", (-100) - (chargeLevel * 100));
						if (entityinstance instanceof LivingEntity _livingEntity) {
							// The max-health base is raised before health is set, because health
							// above the maximum would be capped.
							if (_livingEntity.m_21051_(Attributes.f_22276_) != null) {
								_livingEntity.m_21051_(Attributes.f_22276_).m_22100_(900);
							}
							_livingEntity.m_21153_(900);
							if (_livingEntity.m_21051_(Attributes.f_22284_) != null) {
								_livingEntity.m_21051_(Attributes.f_22284_).m_22100_(30);
							}
							// Resistance at amplifier 3 for 999999 ticks, with the ambient and
							// visible flags on.
							_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, true, true));
						}
						SetRangedAmmoProcedure.execute(entity, entityinstance);

						// สุ่ม spread มุมรอบทิศที่ entity หัน
						entityinstance.m_146922_(entity.m_146908_() + (float) (Math.random() - 0.5) * (20.0F));
						entityinstance.m_146926_(entity.m_146909_() + (float) (Math.random() - 0.5) * (10.0F));

						// speed: base + charge stretch
						double speedMult = 1.0 + chargeLevel * 1.5;
						// The velocity is the caster's look vector times 1 + 1.5 × charge, so a
						// charge of 2 gives length 4, plus up to ±0.2 random on each axis.
						Vec3 look = entity.m_20154_().m_82490_(speedMult);
						entityinstance.m_20256_(look.m_82520_(
								(Math.random() - 0.5) * 0.4,
								(Math.random() - 0.5) * 0.4,
								(Math.random() - 0.5) * 0.4
						));

						// Blood mode: set DATA_type=1 บน water
						if (isBloodMode) {
							if (entityinstance instanceof EntityWaterEntity _water) {
								_water.m_20088_().m_135381_(EntityWaterEntity.DATA_type, 1);
							}
						}

						// The projectile is added to the level only after all of its setup, so it
						// appears with its final data, stats and motion.
						_serverLevel.m_7967_(entityinstance);
					}
				}
			}

			// end condition
			double finalLimit = (20 / CNT6) / 1.0;
			// Firing continues while cnt2 ≤ 20 / CNT6. A charge of 0 ends on the 21st firing step,
			// while a charge of 4 (CNT6 = 2) ends on the 11th, so more charge trades duration for
			// count and speed.
			if (entity.getPersistentData().m_128459_("cnt2") > finalLimit) {
				entity.getPersistentData().m_128347_("skill", 0);
				entity.getPersistentData().m_128347_("cnt1", 0);
				entity.getPersistentData().m_128347_("cnt2", 0);
				entity.getPersistentData().m_128347_("cnt6", 0);
			}
		}
	}
}
