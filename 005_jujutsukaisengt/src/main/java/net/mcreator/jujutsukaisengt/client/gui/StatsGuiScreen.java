/*
 * Container screen that draws a fixed 176 by 166 panel for the StatsGuiMenu: a background texture,
 * three translated captions and three text lines produced by stats procedures for the menu's
 * player and world. The world, position and player are copied from the menu when the screen is
 * built. Every text line is recomputed on each frame, so the shown values follow the player's data
 * without any refresh step.
 */
package net.mcreator.jujutsukaisengt.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsukaisengt.procedures.OverlayText1Procedure;
import net.mcreator.jujutsukaisengt.procedures.StatsDisplayOverlay1Procedure;
import net.mcreator.jujutsukaisengt.procedures.StatsDisplayOverlay2Procedure;
import net.mcreator.jujutsukaisengt.procedures.StatsDisplayOverlay3Procedure;
import net.mcreator.jujutsukaisengt.world.inventory.StatsGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatsGuiScreen extends AbstractContainerScreen<StatsGuiMenu> {
	/**
	 * Same map object as the menu's static guistate, so it is shared by every instance of this
	 * screen rather than held per screen.
	 */
	private final static HashMap<String, Object> guistate = StatsGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public StatsGuiScreen(StatsGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height; the background blit below also passes both as the texture size,
		// so a 176 by 166 image maps one pixel to one pixel.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/stats_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the container contents, then the hover layer, so each pass paints
		// over the one before it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape; it goes to the client player and is reported as consumed,
		// so the superclass never handles it.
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
		// Colors are packed ARGB ints, e.g. -16777216 is 0xFF000000, opaque black; text is drawn
		// without shadow at panel-relative coordinates.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_player_fame"), 11, 18, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_player_technique_level"), 11, 59, -16777216, false);
		// The gate procedure runs again before each of the three lines, so one false result hides
		// every value line while the captions stay visible.
		if (OverlayText1Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, StatsDisplayOverlay2Procedure.execute(world, entity), 10, 30, -256, false);
		if (OverlayText1Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, StatsDisplayOverlay1Procedure.execute(world, entity), 10, 74, -16711732, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_gui.label_player_power_level"), 10, 97, -12829636, false);
		if (OverlayText1Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, StatsDisplayOverlay3Procedure.execute(world, entity), 11, 117, -3407821, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
