/*
 * Declares the mod's world game rules as static keys, each registered with a name, a menu category
 * and a default value when the class initializes. The string name is the id players type in
 * /gamerule and the id under which each world saves its value. The Java constant is what other
 * code passes to a level's game rules to read the current value. Boolean rules hold true or false
 * and integer rules hold any int, so every reader must cope with whatever value an operator sets.
 */
package net.mcreator.jujutsukaisengt.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing the class to the mod event bus makes Forge load it during mod loading. Loading it
 * runs every static initializer below, so all rules are registered before a world reads them. The
 * class holds no event handlers of its own.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuKaisenGt2ModGameRules {
   /**
    * Each declaration follows the same pattern: the first argument is the rule id, and the
    * category decides which group the rule appears under in the world-creation game rule screen.
    * The argument of the BooleanValue or IntegerValue factory is the default a new world starts
    * with. Renaming an id drops a value that worlds stored under the old name, so those worlds
    * start again from the default.
    */
   public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_INCREASE = GameRules.m_46189_("gtCursedEnergyIncrease", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_MAHORAGA_COPY = GameRules.m_46189_("gTMahoragaCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   /**
    * Integer rules are registered without bounds, so this default of 4500 can be set to zero or a
    * negative number by command; nothing here clamps it.
    */
   public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_LIMIT = GameRules.m_46189_("gTCursedEnergyLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(4500));
   public static final GameRules.Key<GameRules.IntegerValue> GT_JACKPOT_DURATION = GameRules.m_46189_("gTJackpotDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(251));
   public static final GameRules.Key<GameRules.BooleanValue> GT_TUCA_DONCA = GameRules.m_46189_("gTTucaDonca", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   /**
    * Unlike most boolean rules here, this one and the next default to true, so a new world has
    * them on until an operator turns them off.
    */
   public static final GameRules.Key<GameRules.BooleanValue> EPIC_FIGHT_AUTO = GameRules.m_46189_("epicFightAuto", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_EPIC_FIGHT_ATTRIBUTE = GameRules.m_46189_("jujutsuEpicFightAttribute", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.BooleanValue> GT_GETO_EXTENSION = GameRules.m_46189_("gTGetoExtension", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> LANGUAGE_ENGLISH = GameRules.m_46189_("languageEnglish", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_MAX = GameRules.m_46189_("gtCursedEnergyMax", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   /**
    * GT_EASY_MODE and GT_HARD_MODE are two separate booleans, both false by default. The
    * registration does not make them exclusive, so both can be true at once and any code reading
    * them has to settle which wins.
    */
   public static final GameRules.Key<GameRules.BooleanValue> GT_EASY_MODE = GameRules.m_46189_("gtEasyMode", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_HARD_MODE = GameRules.m_46189_("gtHardMode", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_TECHNIQUE_LEVEL = GameRules.m_46189_("gTCursedTechniqueLevel", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
   public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_SLEEP = GameRules.m_46189_("gTCursedEnergySleep", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
   /**
    * Unlike GT_SUPER_HARD, this is an integer rule, defaulting to 0, and it pairs by name with the
    * limit rule below, which defaults to 34. The two are stored independently, so nothing keeps
    * one within the other.
    */
   public static final GameRules.Key<GameRules.IntegerValue> GT_SUPER_EASY = GameRules.m_46189_("gTSuperEasy", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
   public static final GameRules.Key<GameRules.IntegerValue> GT_SUPER_EASY_LIMIT = GameRules.m_46189_("gTSuperEasyLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(34));
   public static final GameRules.Key<GameRules.IntegerValue> GT_DOMAIN_SIZE = GameRules.m_46189_("gTDomainSize", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(22));
   public static final GameRules.Key<GameRules.IntegerValue> GT_HEALTH_BONUS = GameRules.m_46189_("gTHealthBonus", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
   public static final GameRules.Key<GameRules.BooleanValue> GT_HOLLOW_WICKER_BASKET_GAMERULE = GameRules.m_46189_("gTHollowWickerBasketGamerule", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_IGNORE_CHANTS_2 = GameRules.m_46189_("gTIgnoreChants2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   /**
    * The id uses the lowercase "gt" prefix while many others here use "gT". Rule ids are
    * case-sensitive, so players must type each one exactly as registered. This rule defaults to 6,
    * while the separate GT_BINDING_VOW_2 further down defaults to 7.
    */
   public static final GameRules.Key<GameRules.IntegerValue> GT_BINDING_VOW_4 = GameRules.m_46189_("gtBindingVow4", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(6));
   public static final GameRules.Key<GameRules.BooleanValue> GT_BINDING_VOW_CONFIGURE = GameRules.m_46189_("gtBindingVowConfigure", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_NAME_YAP = GameRules.m_46189_("gtDomainNameYap", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_DOUBLE_CURSED_TECHNIQUE = GameRules.m_46189_("gTDoubleCursedTechnique", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   /**
    * A distinct rule from GT_GETO_EXTENSION with its own id ending in 2; both default to false and
    * are saved separately.
    */
   public static final GameRules.Key<GameRules.BooleanValue> GT_GETO_EXTENSION_2 = GameRules.m_46189_("gTGetoExtension2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_SURE_HIT_SWAP = GameRules.m_46189_("gtSureHitSwap", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.IntegerValue> GT_THIRD_EYE_REGENERATION_SPEED = GameRules.m_46189_("gTThirdEyeRegenerationSpeed", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
   public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_PLAYER_NAME = GameRules.m_46189_("gtDomainPlayerName", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   /**
    * This boolean and the integer below are independent rules with different id prefixes ("gT"
    * here, "gt" below). Switching this one off does not change the stored number, which keeps its
    * default of 100 unless set.
    */
   public static final GameRules.Key<GameRules.BooleanValue> GT_CURSED_ENERGY_CONTROL = GameRules.m_46189_("gTCursedEnergyControl", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.IntegerValue> GT_CURSED_ENERGY_CONTROL_NUMBER = GameRules.m_46189_("gtCursedEnergyControlNumber", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
   public static final GameRules.Key<GameRules.BooleanValue> GT_LEVELING_SYSTEM = GameRules.m_46189_("gtLevelingSystem", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.IntegerValue> GT_THIRD_EYE_REG_LIMIT = GameRules.m_46189_("gtThirdEyeRegLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(18000));
   public static final GameRules.Key<GameRules.BooleanValue> GT_RESTRICT_WORLD_CUT = GameRules.m_46189_("gtRestrictWorldCut", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_RESTRICT_OPEN_DOMAIN = GameRules.m_46189_("gtRestrictOpenDomain", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_SEPARATED_COOLDOWN = GameRules.m_46189_("gtSeparatedCooldown", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.IntegerValue> GT_MAX_CURSED_ENERGY_CAP = GameRules.m_46189_("gtMaxCursedEnergyCap", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
   /**
    * One of only two rules filed under the MOBS category, alongside GT_MOB_DOMAIN_LIMIT; all
    * others are under PLAYER. Its default of 1000000 fits well within the int range of an integer
    * rule.
    */
   public static final GameRules.Key<GameRules.IntegerValue> GT_STRONG_BOSSES = GameRules.m_46189_("gtStrongBosses", GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(1000000));
   public static final GameRules.Key<GameRules.IntegerValue> GT_INFINITY_NERF = GameRules.m_46189_("gtInfinityNerf", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
   public static final GameRules.Key<GameRules.BooleanValue> GT_SERVER_ITEM_BAN = GameRules.m_46189_("gtServerItemBan", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.IntegerValue> GT_MAKORA = GameRules.m_46189_("gtMakora", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
   public static final GameRules.Key<GameRules.BooleanValue> GT_TENSHADOWS_CHANGE = GameRules.m_46189_("gtTenshadowsChange", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.BooleanValue> GT_MOB_DOMAIN_LIMIT = GameRules.m_46189_("gtMobDomainLimit", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_SUPER_HARD = GameRules.m_46189_("gtSuperHard", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.IntegerValue> GT_PLAYER_KILL = GameRules.m_46189_("gtPlayerKill", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
   public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_FAIR_FIGHT = GameRules.m_46189_("gtDomainFairFight", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_EXTRA_SUREHIT = GameRules.m_46189_("gtDomainExtraSurehit", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_MISSION = GameRules.m_46189_("gtMission", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   /**
    * GT_COPY_LIMIT ("gtCopyLimit", default false) and GT_LIMIT_COPY ("gTLimitCopy", default true)
    * are different rules. So are GT_COPY_ORIGINAL and GT_ORIGINAL_COPY, and GT_COPY_DOMAIN and
    * GT_DOMAIN_COPY. Similar names do not share a stored value, so code must reference the exact
    * constant it means.
    */
   public static final GameRules.Key<GameRules.BooleanValue> GT_COPY_LIMIT = GameRules.m_46189_("gtCopyLimit", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_COPY_ORIGINAL = GameRules.m_46189_("gtCopyOriginal", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.BooleanValue> GT_COPY_DOMAIN = GameRules.m_46189_("gtCopyDomain", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_INFINITY_TELEPORT = GameRules.m_46189_("gtInfinityTeleport", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.IntegerValue> GT_BINDING_VOW_2 = GameRules.m_46189_("gtBindingVow2", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(7));
   public static final GameRules.Key<GameRules.IntegerValue> GT_REVEALING_ONE_HAND = GameRules.m_46189_("gtRevealingOneHand", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(6));
   public static final GameRules.Key<GameRules.IntegerValue> GT_COOLDOWN_LIMIT = GameRules.m_46189_("gtCooldownLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(60));
   public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_COPY = GameRules.m_46189_("gTDomainCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_ORIGINAL_COPY = GameRules.m_46189_("gTOriginalCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   /**
    * The third of the original/copy rules, differing from GT_ORIGINAL_COPY only by its lowercase
    * "gt" prefix and trailing 2; all three default to true.
    */
   public static final GameRules.Key<GameRules.BooleanValue> GT_ORIGINAL_COPY_2 = GameRules.m_46189_("gtOriginalCopy2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.BooleanValue> GT_LIMIT_COPY = GameRules.m_46189_("gTLimitCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   public static final GameRules.Key<GameRules.BooleanValue> GT_FATIGUE = GameRules.m_46189_("gtFatigue", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   /**
    * This rule defaults to 5000 and the stat point limit below defaults to 10. Both are plain
    * integers set independently of GT_LEVELING_SYSTEM, which is false by default.
    */
   public static final GameRules.Key<GameRules.IntegerValue> GT_LEVELING_DIFFICULTY = GameRules.m_46189_("gtLevelingDifficulty", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5000));
   public static final GameRules.Key<GameRules.IntegerValue> GT_STAT_POINT_LIMIT = GameRules.m_46189_("gtStatPointLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
   public static final GameRules.Key<GameRules.BooleanValue> GT_TOTALITY_MEGUMI = GameRules.m_46189_("gtTotalityMegumi", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.BooleanValue> GT_RANDOM_CEF = GameRules.m_46189_("gTRandomCEF", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   public static final GameRules.Key<GameRules.IntegerValue> GT_SIX_EYES = GameRules.m_46189_("gTSixEyes", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
   public static final GameRules.Key<GameRules.BooleanValue> GT_THE_STRONGEST = GameRules.m_46189_("gTTheStrongest", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
   /**
    * Shares its name stem with GT_THE_STRONGEST above but has its own id and the opposite default
    * (false rather than true).
    */
   public static final GameRules.Key<GameRules.BooleanValue> GT_THE_STRONGEST_2 = GameRules.m_46189_("gTTheStrongest2", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
   /**
    * The only rule with a negative default (-1), showing that integer rules here are not limited
    * to non-negative values.
    */
   public static final GameRules.Key<GameRules.IntegerValue> GT_GRADE_REMOVE = GameRules.m_46189_("gtGradeRemove", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(-1));
   /**
    * A rule appended after this one registers with the rest when the class initializes. Its id
    * must not repeat any id above, because registering a game rule name twice fails.
    */
   public static final GameRules.Key<GameRules.BooleanValue> GT_ATTRIBUTE_MAX_CE = GameRules.m_46189_("gtAttributeMaxCE", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
