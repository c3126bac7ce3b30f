/*
 * Creates the world-level settings that the rest of the mod reads during play. Each static field
 * is a key built from a rule name, a settings category and a typed default: 29 are boolean rules
 * and 19 are integer rules. The keys are created by the static field initializers when the class
 * is loaded, not by an event handler. A value is read by passing one of these keys to a level's
 * game rules, so the field is the shared handle in code. The quoted string is the name players
 * type after /gamerule, and the name the value is saved under in the world. No code here reads or
 * changes a value.
 */
package net.mcreator.jujutsukaisengt.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuKaisenGt2ModGameRules {
	/**
	 * Rule names are case-sensitive, so the gt prefix here and the gT prefix on the next rule are
	 * different spellings that a command must match exactly. Changing a quoted string creates a
	 * differently named rule, so a value stored under the old name is no longer read through this
	 * key.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_INCREASE = GameRules.m_46189_("gtCursedEnergyIncrease", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_MAHORAGA_COPY = GameRules.m_46189_("gTMahoragaCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * An integer rule starts at the default passed here (4500 for this one) in a new world.
	 * Nothing in this class bounds it, so a command can set any int, including zero or a negative.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_LIMIT = GameRules.m_46189_("gTCursedEnergyLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(4500));
	public static final GameRules.Key<GameRules.BooleanValue> GT_LIMIT_COPY = GameRules.m_46189_("gTLimitCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_COPY = GameRules.m_46189_("gTDomainCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * Another integer rule, defaulting to 251. As with every rule here, the default only seeds new
	 * worlds, and a world keeps whatever value was last set.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_JACKPOT_DURATION = GameRules.m_46189_("gTJackpotDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(251));
	/**
	 * GT_ORIGINAL_COPY and GT_ORIGINAL_COPY_2 further down (gtOriginalCopy2) are separate rules
	 * with their own stored values. Both default to true, but setting one never changes the other.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_ORIGINAL_COPY = GameRules.m_46189_("gTOriginalCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_TUCA_DONCA = GameRules.m_46189_("gTTucaDonca", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> EPIC_FIGHT_AUTO = GameRules.m_46189_("epicFightAuto", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_EPIC_FIGHT_ATTRIBUTE = GameRules.m_46189_("jujutsuEpicFightAttribute", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * GT_GETO_EXTENSION_2 below uses the name gTGetoExtension2 and is a separate boolean, so both
	 * rules can hold different values at once.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_GETO_EXTENSION = GameRules.m_46189_("gTGetoExtension", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> LANGUAGE_ENGLISH = GameRules.m_46189_("languageEnglish", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_MAX = GameRules.m_46189_("gtCursedEnergyMax", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * The easy and hard mode rules both start false and are independent booleans, so nothing here
	 * stops a world from having both turned on together. Any reader of these rules has to settle
	 * which one takes effect.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_EASY_MODE = GameRules.m_46189_("gtEasyMode", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_HARD_MODE = GameRules.m_46189_("gtHardMode", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_TECHNIQUE_LEVEL = GameRules.m_46189_("gTCursedTechniqueLevel", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_SLEEP = GameRules.m_46189_("gTCursedEnergySleep", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	/**
	 * Unlike the easy and hard switches above, this is an integer rule defaulting to 0. It is
	 * followed by GT_SUPER_EASY_LIMIT, whose default is 34.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_SUPER_EASY = GameRules.m_46189_("gTSuperEasy", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> GT_SUPER_EASY_LIMIT = GameRules.m_46189_("gTSuperEasyLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(34));
	public static final GameRules.Key<GameRules.IntegerValue> GT_DOMAIN_SIZE = GameRules.m_46189_("gTDomainSize", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(22));
	public static final GameRules.Key<GameRules.IntegerValue> GT_HEALTH_BONUS = GameRules.m_46189_("gTHealthBonus", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.BooleanValue> GT_FATIGUE = GameRules.m_46189_("gtFatigue", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_HOLLOW_WICKER_BASKET_GAMERULE = GameRules.m_46189_("gTHollowWickerBasketGamerule", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_IGNORE_CHANTS_2 = GameRules.m_46189_("gTIgnoreChants2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * GT_BINDING_VOW_4 and GT_REVEALING_ONE_HAND share a default of 6 but are stored under
	 * different names, so changing one leaves the other at its own value.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_BINDING_VOW_4 = GameRules.m_46189_("gtBindingVow4", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(6));
	public static final GameRules.Key<GameRules.IntegerValue> GT_REVEALING_ONE_HAND = GameRules.m_46189_("gtRevealingOneHand", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(6));
	public static final GameRules.Key<GameRules.IntegerValue> GT_BINDING_VOW_2 = GameRules.m_46189_("gtBindingVow2", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(7));
	/**
	 * A boolean that defaults to true, unlike most of the other switches here, which start false.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_BINDING_VOW_CONFIGURE = GameRules.m_46189_("gtBindingVowConfigure", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_NAME_YAP = GameRules.m_46189_("gtDomainNameYap", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_ORIGINAL_COPY_2 = GameRules.m_46189_("gtOriginalCopy2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Integer default of 60. Like the others, it is stored per world and changed only through the
	 * game rule system.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_COOLDOWN_LIMIT = GameRules.m_46189_("gtCooldownLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(60));
	public static final GameRules.Key<GameRules.BooleanValue> GT_DOUBLE_CURSED_TECHNIQUE = GameRules.m_46189_("gTDoubleCursedTechnique", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_GETO_EXTENSION_2 = GameRules.m_46189_("gTGetoExtension2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_SURE_HIT_SWAP = GameRules.m_46189_("gtSureHitSwap", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> GT_THIRD_EYE_REGENERATION_SPEED = GameRules.m_46189_("gTThirdEyeRegenerationSpeed", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.BooleanValue> GT_TOTALITY_MEGUMI = GameRules.m_46189_("gtTotalityMegumi", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_PLAYER_NAME = GameRules.m_46189_("gtDomainPlayerName", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_CONTROL = GameRules.m_46189_("gTCursedEnergyControl", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * GT_STAT_POINT_LIMIT starts at 10, and GT_CURSED_ENERGY_CONTROL_NUMBER on the next line
	 * starts at 100.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_STAT_POINT_LIMIT = GameRules.m_46189_("gtStatPointLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_CONTROL_NUMBER = GameRules.m_46189_("gtCursedEnergyControlNumber", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.BooleanValue> GT_LEVELING_SYSTEM = GameRules.m_46189_("gtLevelingSystem", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * GT_LEVELING_DIFFICULTY defaults to 5000, and GT_THIRD_EYE_REG_LIMIT on the next line
	 * defaults to 18000; both are plain ints with no bounds applied here.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_LEVELING_DIFFICULTY = GameRules.m_46189_("gtLevelingDifficulty", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5000));
	public static final GameRules.Key<GameRules.IntegerValue> GT_THIRD_EYE_REG_LIMIT = GameRules.m_46189_("gtThirdEyeRegLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(18000));
	public static final GameRules.Key<GameRules.BooleanValue> GT_RESTRICT_WORLD_CUT = GameRules.m_46189_("gtRestrictWorldCut", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_RESTRICT_OPEN_DOMAIN = GameRules.m_46189_("gtRestrictOpenDomain", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_SEPARATED_COOLDOWN = GameRules.m_46189_("gtSeparatedCooldown", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * This is the only rule in the MISC category. The category decides which group the rule is
	 * listed under on the edit game rules screen; it doesn't change how the value is stored or
	 * read.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_MAX_HEALTH_DAMAGE_LIMIT = GameRules.m_46189_("gtMaxHealthDamageLimit", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(75));
	/**
	 * The last integer rule, defaulting to 1. A new rule added below gets its own key the same way
	 * and needs a unique quoted name.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_MAX_CURSED_ENERGY_CAP = GameRules.m_46189_("gtMaxCursedEnergyCap", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
}
