package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.mcreator.jujutsukaisengt.world.inventory.SecondTechniqueSelectGUIMenu;
import net.mcreator.jujutsukaisengt.world.inventory.StatsGuiMenu;
import net.mcreator.jujutsukaisengt.world.inventory.StatsPointMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;

class ScreensTest {
	static final String GUI = "gui.jujutsu_kaisen_gt_2.";

	/** Opens a menu on the server as the items open theirs (the item `use` joins this at merge). */
	static void open(Play play, String title, IContainerFactory<?> menu) {
		ServerPlayer p = play.player();
		BlockPos pos = BlockPos.m_274561_(p.m_20185_(), p.m_20186_(), p.m_20189_());
		NetworkHooks.openScreen(p, new MenuProvider() {
			public Component m_5446_() {
				return Component.m_237113_(title);
			}

			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
	}

	/** The texts a screen or HUD printed, in drawing order. */
	static List<String> texts(List<String> lines) {
		return lines.stream().filter(l -> l.matches("\\[(screen|hud)\\] text .*")).map(l -> l.substring(l.indexOf('"') + 1, l.lastIndexOf('"'))).toList();
	}

	@Test
	void statsScreenShowsThePlayersStatsAndItsButtonOpensTheStatsPointScreen() {
		Play play = new Play();
		var base = Play.baseVars(play.player());
		base.PlayerTechniqueUsedNumber = 42;
		base.PlayerFame = 1234.4;
		base.PlayerCursePower = 150.6;
		base.PlayerCursePowerMAX = 300;
		base.syncPlayerVariables(play.player());
		Play.vars(play.player()).CursedTechniqueName = "Limitless";
		Play.vars(play.player()).syncPlayerVariables(play.player());
		play.player().m_21153_(15);
		play.run("tick");
		open(play, "StatsGui", StatsGuiMenu::new);
		List<String> shown = play.run("screen");
		assertEquals("[screen] StatsGui", shown.get(0));
		assertEquals("[screen] image jujutsu_kaisen_gt_2:textures/screens/stats_gui.png at 78,37 size 270x166", shown.get(1));
		String s = GUI + "stats_gui.label_";
		assertEquals(List.of(s + "player_fame", s + "player_technique_level", "1234", "42", s + "player_power_level", "0", s + "cursed_technique", "Limitless", s + "max_cursed_energy", "300",
				s + "cursed_energy", "151", s + "health", "20", s + "health1", "15"), texts(shown));
		assertEquals("[screen] button 0 \"" + GUI + "stats_gui.button_stats_point\" at 256,167 size 82x20", shown.get(shown.size() - 1));
		play.run("click 0");
		assertInstanceOf(StatsPointMenu.class, play.player().f_36096_);
		assertEquals("[screen] StatsPoint", play.run("screen").get(0));
	}

	/** Power (E9), health (E10), points left (E11) and domain (E121), as the stats point screen shows them. */
	static List<String> points(Play play) {
		List<String> t = texts(play.run("screen"));
		return List.of(t.get(2), t.get(3), t.get(4), t.get(8));
	}

	@Test
	void statsPointButtonsSpendOnlyThePointsLeftAndResetNeedsFame() {
		Play play = new Play();
		var vars = Play.vars(play.player());
		vars.BadluckPoint = 2;
		vars.syncPlayerVariables(play.player());
		open(play, "StatsPoint", StatsPointMenu::new);
		assertEquals(List.of("0", "0", "2", "0"), points(play));
		play.run("click 0", "click 3", "click 1");
		assertEquals(List.of("1", "0", "0", "1"), points(play));
		assertEquals(List.of(1.0, 0.0, 0.0, 1.0), List.of(vars.StrengthBonuss, vars.HealthBonuss, vars.BadluckPoint, vars.DomainBonuss));
		assertEquals(List.of("[chat] You need 5000.0 Fame to reset point."), play.run("click 2"));
		assertTrue(play.player().isDead(), "a reset, refused or not, costs a life (kill @p)");
		assertEquals(1, vars.StrengthBonuss);
		play.run("tick");
		assertEquals("[screen] none", play.run("screen").get(0), "death closes the screen");
		vars = Play.vars(play.player());
		vars.BadluckLimit = 3;
		Play.baseVars(play.player()).PlayerFame = 5000;
		Play.baseVars(play.player()).syncPlayerVariables(play.player());
		open(play, "StatsPoint", StatsPointMenu::new);
		assertEquals("[chat] Reset Point Successfully", play.run("click 2").get(0));
		assertEquals(List.of(0.0, 0.0, 3.0, 0.0), List.of(vars.StrengthBonuss, vars.HealthBonuss, vars.BadluckPoint, vars.DomainBonuss));
	}

	@Test
	void secondTechniqueScreenShowsTheHeldBooksNumberAndTheTechniqueName() {
		Play play = new Play();
		ItemStack book = new ItemStack(new Item(new Item.Properties()));
		book.m_41784_().m_128347_("CT_Num", 3);
		play.player().m_150109_().m_6836_(0, book);
		Play.vars(play.player()).CursedTechniqueName2 = "Ten Shadows";
		Play.vars(play.player()).syncPlayerVariables(play.player());
		play.run("tick");
		open(play, "SecondTechniqueSelectGUI", SecondTechniqueSelectGUIMenu::new);
		List<String> shown = play.run("screen");
		assertEquals(List.of("Ten Shadows", GUI + "second_technique_select_gui.label_cursed_technique", "3"), texts(shown));
		assertEquals(3, shown.stream().filter(l -> l.startsWith("[screen] button")).count());
	}

	@Test
	void bindingVowOverlayShowsTheActiveVowWhileItsTimerRuns() {
		Play play = new Play();
		Play.vars(play.player()).BindingVow = 2;
		Play.vars(play.player()).syncPlayerVariables(play.player());
		assertFalse(texts(play.run("hud")).stream().anyMatch(t -> t.contains("binding_vow")));
		play.client().getPersistentData().m_128347_("BindingVowTimer", 20);
		assertTrue(play.run("hud").contains("[hud] text \"" + GUI + "binding_vow.label_140_output\" at 215,120"));
	}

	@Test
	void brainOverlayShowsTheBrainStateImagesAndTheDomainExpansionPercentage() {
		Play play = new Play();
		var vars = Play.vars(play.player());
		vars.PlayerBrain = 40.4;
		vars.CursedTechniqueName = "Limitless";
		vars.syncPlayerVariables(play.player());
		assertEquals(List.of("[hud] text \"Domain Expansion 40%\" at 35,10", "[hud] text \"Limitless\" at 20,221"), play.run("hud"));
		vars.PlayerBrain = 0;
		vars.syncPlayerVariables(play.player());
		play.run("/effect give @s jujutsu_kaisen_gt_2:output_reversal_effect 110 4", "/effect give @s jujutsu_kaisen_gt_2:reversal_technique_button", "tick");
		List<String> hud = play.run("hud");
		assertEquals(List.of("brain.png", "brain1.png", "brain2.png", "brain5.png", "brain6.png", "reversal_limit.png"),
				hud.stream().filter(l -> l.contains("image")).map(l -> l.replaceAll(".*screens/(\\S+) .*", "$1")).toList());
		assertTrue(hud.contains("[hud] text \"" + GUI + "brain_overlay.label_reversal_technique_healing\" at 0,35"));
	}
}
