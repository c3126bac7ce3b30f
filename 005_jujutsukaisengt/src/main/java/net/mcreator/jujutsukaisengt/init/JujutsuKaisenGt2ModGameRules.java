/*
 * Declares the mod's world game rules, each registered under an exact, case-sensitive name in the
 * player category with a boolean or integer default. The registration calls run in the class's
 * static initializer, so every key exists once the class is loaded. Other code reads the current
 * value by passing a key to a level's game rules. Values can then be changed per world, for
 * example with the gamerule command, and are saved with that world.
 */
package net.mcreator.jujutsukaisengt.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * Targets the mod event bus but declares no handler methods; the static fields below do all the
 * work.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuKaisenGt2ModGameRules {
	/**
	 * The string is the command name, and prefixes differ in case across rules, e.g.
	 * gtCursedEnergyIncrease versus gTMahoragaCopy, so each lookup or command must match its name
	 * exactly.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_INCREASE = GameRules.m_46189_("gtCursedEnergyIncrease", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_MAHORAGA_COPY = GameRules.m_46189_("gTMahoragaCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * Integer rules are created without bounds, so any int, including zero or negatives, can be
	 * set; 4500 is only the value a new world starts with.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_LIMIT = GameRules.m_46189_("gTCursedEnergyLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(4500));
	public static final GameRules.Key<GameRules.BooleanValue> GT_LIMIT_COPY = GameRules.m_46189_("gTLimitCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_COPY = GameRules.m_46189_("gTDomainCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> GT_JACKPOT_DURATION = GameRules.m_46189_("gTJackpotDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(251));
	public static final GameRules.Key<GameRules.BooleanValue> GT_ORIGINAL_COPY = GameRules.m_46189_("gTOriginalCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_THE_STRONGEST = GameRules.m_46189_("gTTheStrongest", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * GT_THE_STRONGEST defaults to true, this one to false and GT_THE_STRONGEST_LIMIT to true;
	 * each is a separate key that can be toggled on its own.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_THE_STRONGEST_2 = GameRules.m_46189_("gTTheStrongest2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_RANDOM_CEF = GameRules.m_46189_("gTRandomCEF", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> GT_SIX_EYES = GameRules.m_46189_("gTSixEyes", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.BooleanValue> GT_TUCA_DONCA = GameRules.m_46189_("gTTucaDonca", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> EPIC_FIGHT_AUTO = GameRules.m_46189_("epicFightAuto", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_EPIC_FIGHT_ATTRIBUTE = GameRules.m_46189_("jujutsuEpicFightAttribute", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_GETO_EXTENSION = GameRules.m_46189_("gTGetoExtension", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> LANGUAGE_ENGLISH = GameRules.m_46189_("languageEnglish", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_MAX = GameRules.m_46189_("gtCursedEnergyMax", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Easy and hard mode are separate booleans, both false by default; nothing here stops both
	 * from being true at once.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_EASY_MODE = GameRules.m_46189_("gtEasyMode", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_HARD_MODE = GameRules.m_46189_("gtHardMode", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_BRAIN_HEAL_ZONE_REQUIRE = GameRules.m_46189_("gTBrainHealZoneRequire", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_THE_STRONGEST_LIMIT = GameRules.m_46189_("gTTheStrongestLimit", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_TECHNIQUE_LEVEL = GameRules.m_46189_("gTCursedTechniqueLevel", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_SLEEP = GameRules.m_46189_("gTCursedEnergySleep", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(0));
	/**
	 * Defaults are 0 here and 34 for the limit below; the relation between the two is not enforced
	 * when either one is changed.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> GT_SUPER_EASY = GameRules.m_46189_("gTSuperEasy", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> GT_SUPER_EASY_LIMIT = GameRules.m_46189_("gTSuperEasyLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(34));
	public static final GameRules.Key<GameRules.IntegerValue> GT_DOMAIN_SIZE = GameRules.m_46189_("gTDomainSize", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(22));
	public static final GameRules.Key<GameRules.IntegerValue> GT_HEALTH_BONUS = GameRules.m_46189_("gTHealthBonus", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_REDUCE = GameRules.m_46189_("gTCursedEnergyReduce", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	/**
	 * A new rule is added as another field of this form; its name must be unique, since the game's
	 * rule registry rejects a duplicate name when the class initializes.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_COST_STACK = GameRules.m_46189_("gTCursedEnergyCostStack", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
}
