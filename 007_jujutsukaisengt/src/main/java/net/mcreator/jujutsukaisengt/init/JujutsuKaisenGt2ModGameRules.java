/*
 * Declares the mod's game-rule keys as public constants. Each key is built once, in declaration
 * order, when the class is first initialized. It is made from an id string,
 * GameRules.Category.PLAYER, and a boolean or integer passed through BooleanValue.m_46250_ or
 * IntegerValue.m_46312_. The class has no methods and no mutable state, so these keys are all that
 * other code can reach here.
 */
package net.mcreator.jujutsukaisengt.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * The class has only static final fields, so the JVM creates every key at once the first time the
 * class is initialized, and never again after that.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuKaisenGt2ModGameRules {
	/**
	 * Every key in this class passes the same PLAYER category. The id string is the name the rule
	 * is known by, and any lookup by id has to use it exactly as written.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_INCREASE = GameRules.m_46189_("gtCursedEnergyIncrease", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * Ids mix a lowercase "gt" prefix, as in the entry above, with "gT", as here and in most
	 * entries. Since ids are plain strings, each spelling has to be matched exactly.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_MAHORAGA_COPY = GameRules.m_46189_("gTMahoragaCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * Integer rules get their starting number through IntegerValue.m_46312_. Here it is 4500, the
	 * largest literal in the file.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_LIMIT = GameRules.m_46189_("gTCursedEnergyLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(4500));
	public static final GameRules.Key<GameRules.BooleanValue> GT_LIMIT_COPY = GameRules.m_46189_("gTLimitCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_COPY = GameRules.m_46189_("gTDomainCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * 251 is passed as it is. Nothing in this declaration bounds the value, so any range would
	 * have to be checked wherever the rule is read.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_JACKPOT_DURATION = GameRules.m_46189_("gTJackpotDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(251));
	public static final GameRules.Key<GameRules.BooleanValue> GT_ORIGINAL_COPY = GameRules.m_46189_("gTOriginalCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * GT_THE_STRONGEST and GT_THE_STRONGEST_2 are separate keys with different ids and opposite
	 * starting values (true and false), so setting one leaves the other unchanged.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_THE_STRONGEST = GameRules.m_46189_("gTTheStrongest", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_THE_STRONGEST_2 = GameRules.m_46189_("gTTheStrongest2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_RANDOM_CEF = GameRules.m_46189_("gTRandomCEF", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> GT_SIX_EYES = GameRules.m_46189_("gTSixEyes", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.BooleanValue> GT_TUCA_DONCA = GameRules.m_46189_("gTTucaDonca", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * EPIC_FIGHT_AUTO and JUJUTSU_EPIC_FIGHT_ATTRIBUTE are among the few ids here without a
	 * "gt"/"gT" prefix.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> EPIC_FIGHT_AUTO = GameRules.m_46189_("epicFightAuto", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_EPIC_FIGHT_ATTRIBUTE = GameRules.m_46189_("jujutsuEpicFightAttribute", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_GETO_EXTENSION = GameRules.m_46189_("gTGetoExtension", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> LANGUAGE_ENGLISH = GameRules.m_46189_("languageEnglish", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_MAX = GameRules.m_46189_("gtCursedEnergyMax", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * GT_EASY_MODE and GT_HARD_MODE are independent booleans that both start false. Nothing in
	 * this class stops both from being true at the same time.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_EASY_MODE = GameRules.m_46189_("gtEasyMode", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_HARD_MODE = GameRules.m_46189_("gtHardMode", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_THE_STRONGEST_LIMIT = GameRules.m_46189_("gTTheStrongestLimit", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_TECHNIQUE_LEVEL = GameRules.m_46189_("gTCursedTechniqueLevel", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_SLEEP = GameRules.m_46189_("gTCursedEnergySleep", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	/**
	 * GT_SUPER_EASY starts at 0 and GT_SUPER_EASY_LIMIT starts at 34. They are separate keys, and
	 * no relation between them is enforced here.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_SUPER_EASY = GameRules.m_46189_("gTSuperEasy", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> GT_SUPER_EASY_LIMIT = GameRules.m_46189_("gTSuperEasyLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(34));
	public static final GameRules.Key<GameRules.IntegerValue> GT_DOMAIN_SIZE = GameRules.m_46189_("gTDomainSize", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(22));
	public static final GameRules.Key<GameRules.IntegerValue> GT_HEALTH_BONUS = GameRules.m_46189_("gTHealthBonus", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_REDUCE = GameRules.m_46189_("gTCursedEnergyReduce", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_COST_STACK = GameRules.m_46189_("gTCursedEnergyCostStack", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * The ids "gtIgnoreChants" and "gTIgnoreChants2" differ in both case and suffix, so they name
	 * two distinct rules.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_IGNORE_CHANTS = GameRules.m_46189_("gtIgnoreChants", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_FATIGUE = GameRules.m_46189_("gtFatigue", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_HOLLOW_WICKER_BASKET_GAMERULE = GameRules.m_46189_("gTHollowWickerBasketGamerule", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_IGNORE_CHANTS_2 = GameRules.m_46189_("gTIgnoreChants2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * The numbered vow keys start at 6 (GT_BINDING_VOW_4) and 7 (GT_BINDING_VOW_2).
	 * GT_REVEALING_ONE_HAND, declared between them, also starts at 6. The number in a constant's
	 * name does not match its starting value.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_BINDING_VOW_4 = GameRules.m_46189_("gtBindingVow4", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(6));
	public static final GameRules.Key<GameRules.IntegerValue> GT_REVEALING_ONE_HAND = GameRules.m_46189_("gtRevealingOneHand", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(6));
	public static final GameRules.Key<GameRules.IntegerValue> GT_BINDING_VOW_2 = GameRules.m_46189_("gtBindingVow2", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(7));
}
