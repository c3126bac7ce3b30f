/*
 * Client screen for a 270 by 166 container menu that lists the player's stats: fixed translated
 * labels on the left and, beside each, a string that a procedure builds from the player (for two
 * of them, from the world as well). The fame, technique level and power level values are drawn
 * only when OverlayText1Procedure returns true for the player, while the labels and the other five
 * values are always drawn. A single button sends StatsGuiButtonMessage id 0 with the menu's
 * coordinates to the server and runs the same handler on the client.
 */
package net.mcreator.jujutsukaisengt.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.network.StatsGuiButtonMessage;
import net.mcreator.jujutsukaisengt.procedures.DisplayCurrentHealthProcedure;
import net.mcreator.jujutsukaisengt.procedures.GUIIDS2Procedure;
import net.mcreator.jujutsukaisengt.procedures.OverlayText1Procedure;
import net.mcreator.jujutsukaisengt.procedures.StatsDisplayHealthProcedure;
import net.mcreator.jujutsukaisengt.procedures.StatsDisplayOverlay1Procedure;
import net.mcreator.jujutsukaisengt.procedures.StatsDisplayOverlay2Procedure;
import net.mcreator.jujutsukaisengt.procedures.StatsDisplayOverlay3Procedure;
import net.mcreator.jujutsukaisengt.procedures.StatsDisplayOverlayCEProcedure;
import net.mcreator.jujutsukaisengt.procedures.StatsDisplayOverlayMaxCEProcedure;
import net.mcreator.jujutsukaisengt.world.inventory.StatsGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatsGuiScreen extends AbstractContainerScreen<StatsGuiMenu> {
	/**
	 * Static map owned by the menu class and shared by all instances of this screen; the one
	 * button is stored under "button:button_stats_point", so each new screen replaces the previous
	 * entry.
	 */
	private final static HashMap<String, Object> guistate = StatsGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_stats_point;

	public StatsGuiScreen(StatsGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 270 wide, wider than the 176 of the stats-point screen; the button's x offset of 178
		// plus its width of 82 ends at 260, inside this width.
		this.f_97726_ = 270;
		this.f_97727_ = 166;
	}

	/**
	 * Returns true regardless of any state, replacing the inherited answer for this screen.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/stats_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is enabled only around the texture draw, with the tint reset to opaque white so
		// the PNG keeps its own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; returning true here keeps the inherited key handling
		// from also acting on it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_player_fame"), 9, 12, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_player_technique_level"), 9, 28, -16777216, false);
		// OverlayText1Procedure is called again before each of the three conditional values, so it
		// runs three times per draw, and each value depends only on the call just before it.
		if (OverlayText1Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, StatsDisplayOverlay2Procedure.execute(world, entity), 84, 12, -256, false);
		if (OverlayText1Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, StatsDisplayOverlay1Procedure.execute(world, entity), 139, 27, -16777012, false);
		// The power-level label is always drawn in -12829636 (0xFF3C3C3C, dark grey), even when
		// its value at (119, 44) is hidden.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_player_power_level"), 9, 45, -12829636, false);
		if (OverlayText1Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, StatsDisplayOverlay3Procedure.execute(entity), 119, 44, -3407821, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_cursed_technique"), 8, 60, -12829636, false);
		// From here on the values are drawn unconditionally, each one pixel above or below its
		// label's y; for example the cursed-technique label is at y 60 and its value at y 59.
		guiGraphics.m_280056_(this.f_96547_, GUIIDS2Procedure.execute(entity), 112, 59, -16751002, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_max_cursed_energy"), 8, 75, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, StatsDisplayOverlayMaxCEProcedure.execute(entity), 116, 74, -13369396, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_cursed_energy"), 8, 92, -12829636, false);
		// -52480 is 0xFFFF3300, an opaque orange-red for the cursed energy value.
		guiGraphics.m_280056_(this.f_96547_, StatsDisplayOverlayCEProcedure.execute(entity), 94, 93, -52480, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_health"), 9, 109, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, StatsDisplayHealthProcedure.execute(entity), 79, 110, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_health1"), 9, 126, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayCurrentHealthProcedure.execute(entity), 58, 127, -13210, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click sends id 0 and the menu's coordinates to the server, then calls the same
		// handler on the client with identical arguments, so the action runs on both sides.
		button_stats_point = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.button_stats_point"), e -> {
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new StatsGuiButtonMessage(0, x, y, z));
			StatsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 178, this.f_97736_ + 130, 82, 20).m_253136_();
		guistate.put("button:button_stats_point", button_stats_point);
		this.m_142416_(button_stats_point);
	}
}
