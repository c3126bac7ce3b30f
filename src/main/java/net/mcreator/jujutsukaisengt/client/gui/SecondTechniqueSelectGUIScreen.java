/*
 * Screen with three buttons, select, next and previous, plus two text values computed by
 * procedures from the player every frame. A press is identified only by the index 0, 1 or 2
 * carried in a SecondTechniqueSelectGUIButtonMessage. Each press sends that message to the server
 * and also runs the same handler directly on the client with the menu's stored coordinates. Init
 * builds the buttons after the superclass has positioned the panel and records each one in the
 * menu's shared static map.
 */
package net.mcreator.jujutsukaisengt.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.network.SecondTechniqueSelectGUIButtonMessage;
import net.mcreator.jujutsukaisengt.procedures.CTNUMBProcedure;
import net.mcreator.jujutsukaisengt.procedures.GUIIdsProcedure;
import net.mcreator.jujutsukaisengt.world.inventory.SecondTechniqueSelectGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SecondTechniqueSelectGUIScreen extends AbstractContainerScreen<SecondTechniqueSelectGUIMenu> {
	/**
	 * Static and shared with the menu class: init stores each button under a "button:" key,
	 * replacing whatever entries the previous init left there.
	 */
	private final static HashMap<String, Object> guistate = SecondTechniqueSelectGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_cursed_technique_select;
	Button button_next;
	Button button_previous;

	public SecondTechniqueSelectGUIScreen(SecondTechniqueSelectGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size used for the background blit; the button offsets below assume this 176 by 166
		// area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/second_technique_select_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals drawn size, so the image is copied 1:1 to the panel origin, with
		// blending on only for this draw.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the player's container and is reported as handled; other keys go to
		// the superclass.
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
		// Both strings are recomputed every frame, so after a next or previous press they show
		// whatever the procedures read from the player at that moment.
		guiGraphics.m_280056_(this.f_96547_, GUIIdsProcedure.execute(entity), 15, 51, -14013910, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.second_technique_select_gui.label_cursed_technique"), 14, 23, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, CTNUMBProcedure.execute(entity), 121, 24, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// Button bounds are offset by the panel origin, which the superclass init sets, so the
		// call to super must come first; init also runs again whenever the screen is resized,
		// rebuilding the buttons.
		super.m_7856_();
		button_cursed_technique_select = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.second_technique_select_gui.button_cursed_technique_select"), e -> {
			// The same index and coordinates go both to the server and to the local handler, so
			// client and server each apply the action.
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new SecondTechniqueSelectGUIButtonMessage(0, x, y, z));
			SecondTechniqueSelectGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 117, 145, 20).m_253136_();
		guistate.put("button:button_cursed_technique_select", button_cursed_technique_select);
		this.m_142416_(button_cursed_technique_select);
		// Next sits at 101,82 and previous at 16,82, a row above the 145-wide select button at
		// 16,117.
		button_next = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.second_technique_select_gui.button_next"), e -> {
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new SecondTechniqueSelectGUIButtonMessage(1, x, y, z));
			SecondTechniqueSelectGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 101, this.f_97736_ + 82, 46, 20).m_253136_();
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_previous = Button.m_253074_(Component.m_237115_("gui.jujutsu_kaisen_gt_2.second_technique_select_gui.button_previous"), e -> {
			JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new SecondTechniqueSelectGUIButtonMessage(2, x, y, z));
			SecondTechniqueSelectGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 82, 67, 20).m_253136_();
		guistate.put("button:button_previous", button_previous);
		this.m_142416_(button_previous);
	}
}
