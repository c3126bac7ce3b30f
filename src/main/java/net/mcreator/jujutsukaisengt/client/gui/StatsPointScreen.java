/*
 * Shows a fixed 176x166 stats panel for the player held by StatsPointMenu. Labels and four values
 * come from the E9, E10, E11 and E121 procedures. Those procedures are re-run on every frame, so
 * the text follows the player's current state. Four buttons carry action indexes 0 to 3. Each one
 * sends a StatsPointButtonMessage to the server and also runs handleButtonAction locally with the
 * same arguments. The buttons are stored in the menu's shared guistate map, and Escape closes the
 * panel through the player.
 */
package net.mcreator.jujutsukaisengt.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.network.StatsPointButtonMessage;
import net.mcreator.jujutsukaisengt.procedures.E10Procedure;
import net.mcreator.jujutsukaisengt.procedures.E11Procedure;
import net.mcreator.jujutsukaisengt.procedures.E121Procedure;
import net.mcreator.jujutsukaisengt.procedures.E9Procedure;
import net.mcreator.jujutsukaisengt.world.inventory.StatsPointMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatsPointScreen extends AbstractContainerScreen<StatsPointMenu> {
	/**
	 * Static map shared with the menu; every screen instance writes its buttons here under
	 * "button:" keys, so opening a new screen overwrites the previous one's entries.
	 */
	private final static HashMap<String, Object> guistate = StatsPointMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu and forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_reset_stat;
	Button button_empty2;

	public StatsPointScreen(StatsPointMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are used by the background blit as both the drawn region and the texture
		// size, so the whole png is stretched to exactly 176x166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/stats_point.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: background first, then the container contents drawn by super, then
		// m_280072_ on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to opaque white so the texture is not tinted; blending is enabled
		// only around the blit so its transparent pixels show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn at the panel's top-left corner f_97735_, f_97736_ with texture offset 0,0.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; returning true consumes the press so super never sees
		// it.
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
		// Positions are relative to the panel's top-left corner; colours are ARGB ints, e.g.
		// -65536 is 0xFFFF0000, opaque red.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_warning_you_will_lose_all_your"), 5, 133, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_your_stats_and_stats_point"), 5, 145, -65536, false);
		// Procedure results are recomputed each frame, so a stat change shows without reopening
		// the screen.
		guiGraphics.m_280056_(this.f_96547_, E9Procedure.execute(entity), 62, 55, -65536, false);
		guiGraphics.m_280056_(this.f_96547_, E10Procedure.execute(entity), 62, 88, -13421569, false);
		guiGraphics.m_280056_(this.f_96547_, E11Procedure.execute(entity), 152, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_points"), 110, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_points1"), 89, 56, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_points2"), 89, 88, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, E121Procedure.execute(entity), 61, 24, -16751002, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_domain_points"), 89, 23, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button rectangles use f_97735_ and f_97736_ as they stand at init time, offset to sit
		// beside the value labels (e.g. y+51 beside the text at 55).
		button_empty = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.button_empty"), e -> {
			// The same index and coordinates go to the server and to the local handler, so the
			// action runs on both sides.
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new StatsPointButtonMessage(0, x, y, z));
			StatsPointButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 17, this.f_97736_ + 51, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.button_empty1"), e -> {
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new StatsPointButtonMessage(1, x, y, z));
			StatsPointButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 17, this.f_97736_ + 84, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Index 2 belongs to the reset button, the one the red warning labels at y 133 and 145
		// refer to.
		button_reset_stat = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.button_reset_stat"), e -> {
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new StatsPointButtonMessage(2, x, y, z));
			StatsPointButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 19, this.f_97736_ + 108, 77, 20).m_253136_();
		guistate.put("button:button_reset_stat", button_reset_stat);
		this.m_142416_(button_reset_stat);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.button_empty2"), e -> {
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new StatsPointButtonMessage(3, x, y, z));
			StatsPointButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 17, this.f_97736_ + 18, 30, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
	}
}
