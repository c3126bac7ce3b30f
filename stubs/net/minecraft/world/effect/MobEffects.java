// Stand-in for Minecraft's vanilla MobEffects, with their plain vanilla behaviour where it changes state:
// attribute effects change attributes, regeneration and instant health heal (instant health harms
// the undead), health boost and absorption raise the health pool, resistance is read by the damage
// code.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these effects exist here; the game's list also has poison, wither, mining fatigue, luck and
 * more.
 */
public class MobEffects {
	public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751).m_19472_(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2, Operation.MULTIPLY_TOTAL));
	public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528).m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, Operation.MULTIPLY_TOTAL));
	/**
	 * No modifier here; the game's haste also adds a 0.1 multiply-total attack speed modifier.
	 */
	public static final MobEffect f_19598_ = register("haste", new MobEffect(MobEffectCategory.BENEFICIAL, 14270531));
	public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 16762624).m_19472_(Attributes.f_22281_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0, Operation.ADDITION));
	public static final MobEffect f_19601_ = register("instant_health", new MobEffect(MobEffectCategory.BENEFICIAL, 16262179) {
		@Override
		public boolean m_8093_() {
			return true;
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			return duration >= 1;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			if (entity.m_21222_())
				entity.m_6469_(entity.m_9236_().m_269111_().m_269425_(), (float) (6 << amplifier));
			else
				entity.m_5634_((float) Math.max(4 << amplifier, 0));
		}
	});
	public static final MobEffect f_19603_ = register("jump_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16646020));
	public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
	public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 13458603) {
		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.m_5634_(1.0F);
		}
	});
	public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 9520880));
	public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
	public static final MobEffect f_19611_ = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 12779366));
	public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376).m_19472_(Attributes.f_22281_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0, Operation.ADDITION));
	public static final MobEffect f_19616_ = register("health_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16284963) {
		@Override
		public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
			super.m_6386_(entity, map, amplifier);
			if (entity.m_21223_() > entity.m_21233_())
				entity.m_21153_(entity.m_21233_());
		}
	}.m_19472_(Attributes.f_22276_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0, Operation.ADDITION));
	public static final MobEffect f_19617_ = register("absorption", new MobEffect(MobEffectCategory.BENEFICIAL, 2445989) {
		@Override
		public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
			entity.m_7911_(entity.m_6103_() + (float) (4 * (amplifier + 1)));
			super.m_6385_(entity, map, amplifier);
		}

		@Override
		public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
			entity.m_7911_(Math.max(entity.m_6103_() - (float) (4 * (amplifier + 1)), 0));
			super.m_6386_(entity, map, amplifier);
		}
	});
	public static final MobEffect f_19619_ = register("glowing", new MobEffect(MobEffectCategory.NEUTRAL, 9740385));
	public static final MobEffect f_216964_ = register("darkness", new MobEffect(MobEffectCategory.HARMFUL, 2696993));
	public static final MobEffect DAMAGE_BOOST = f_19600_;
	public static final MobEffect DAMAGE_RESISTANCE = f_19606_;
	public static final MobEffect REGENERATION = f_19605_;

	private static MobEffect register(String id, MobEffect effect) {
		ForgeRegistries.MOB_EFFECTS.register(id, effect);
		return effect;
	}
}
