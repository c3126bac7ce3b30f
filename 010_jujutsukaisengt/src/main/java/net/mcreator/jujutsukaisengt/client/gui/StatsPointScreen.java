/*
 * Client screen for a container menu, drawn over a 176 by 166 texture, that shows two values
 * returned by E9Procedure and E10Procedure, each next to a button, plus a third value from
 * E11Procedure next to a reset button and a two-line red warning. The world, coordinates and
 * player are copied from the menu when the screen is built and reused by every button. Each button
 * sends a StatsPointButtonMessage with its own id (0, 1 or 2) and the stored coordinates to the
 * server, and also runs the same handler directly on the client. The displayed text is recomputed
 * each time the foreground is drawn, so it shows whatever the procedures return at that moment.
 */
package net.mcreator.jujutsukaisengt.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.network.StatsPointButtonMessage;
import net.mcreator.jujutsukaisengt.procedures.E10Procedure;
import net.mcreator.jujutsukaisengt.procedures.E11Procedure;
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
	 * Static map owned by the menu class and shared by every instance of this screen; buttons are
	 * stored under "button:"-prefixed keys, so opening the screen again replaces the earlier
	 * entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = StatsPointMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu; here they are only forwarded in button messages and
	 * are never used for drawing.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_reset_stat;

	public StatsPointScreen(StatsPointMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both dimensions are also passed as the texture size in the background draw, so the PNG
		// is scaled to exactly 176 by 166 rather than cut from a larger sheet.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/stats_point.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables standard alpha blending only around the
		// texture draw, so translucent pixels blend and the blend state is switched off again for
		// later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW key code for escape; it is handled here through the player and true is
		// returned, so the inherited key handling does not also process it.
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
		// Colours are ARGB ints: -16777216 is 0xFF000000 (opaque black) and -65536 is 0xFFFF0000
		// (opaque red), which is used for the two warning lines at y 133 and 145.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_power"), 8, 13, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_health"), 8, 60, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_warning_you_will_lose_all_your"), 5, 133, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_your_stats_and_stats_point"), 5, 145, -65536, false);
		// The three procedures are called on every foreground draw; E9's text at y 32 and E10's at
		// y 81 sit to the right of the buttons at relative y 27 and 77, and E11's text at (152,
		// 116) follows the label drawn at x 110.
		guiGraphics.m_280056_(this.f_96547_, E9Procedure.execute(entity), 56, 32, -65536, false);
		guiGraphics.m_280056_(this.f_96547_, E10Procedure.execute(entity), 56, 81, -13421569, false);
		guiGraphics.m_280056_(this.f_96547_, E11Procedure.execute(entity), 152, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_points"), 110, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_points1"), 82, 32, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.label_points2"), 81, 80, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button sends its id to the server and then calls the same handler locally with
		// identical arguments, so the action runs on both sides; the id is the only thing that
		// tells the three buttons apart in the message.
		button_empty = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.button_empty"), e -> {
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new StatsPointButtonMessage(0, x, y, z));
			StatsPointButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ + 27, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.button_empty1"), e -> {
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new StatsPointButtonMessage(1, x, y, z));
			StatsPointButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ + 77, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_reset_stat = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.stats_point.button_reset_stat"), e -> {
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new StatsPointButtonMessage(2, x, y, z));
			StatsPointButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 19, this.f_97736_ + 108, 77, 20).m_253136_();
		guistate.put("button:button_reset_stat", button_reset_stat);
		this.m_142416_(button_reset_stat);
	}
}
