/*
 * Draws translated binding-vow labels near the screen centre before the GUI renders. Five
 * procedure checks on the local player decide which labels appear. The checks run in a fixed
 * order, from BindingVow4Procedure down to BindingVow0Procedure, and each true result draws its
 * own label.
 */
package net.mcreator.jujutsukaisengt.client.screens;

import net.mcreator.jujutsukaisengt.procedures.BindingVow0Procedure;
import net.mcreator.jujutsukaisengt.procedures.BindingVow1Procedure;
import net.mcreator.jujutsukaisengt.procedures.BindingVow2Procedure;
import net.mcreator.jujutsukaisengt.procedures.BindingVow3Procedure;
import net.mcreator.jujutsukaisengt.procedures.BindingVow4Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class BindingVowOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// entity may be null, as the check below allows, and it is passed unchanged to every
		// procedure in that case.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Positions use integer division, so an 855-pixel-wide window gives x = 427 + 1 = 428. All
		// labels sit at nearly the same spot, so when several checks pass, the later ones are
		// drawn over the earlier ones. This first label passes -3407872 as its colour, while the
		// rest pass -1.
		if (BindingVow4Procedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.binding_vow.label_bypass_activation_conditions"), w / 2 + 1, h / 2 + 0, -3407872, false);
		if (BindingVow3Procedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.binding_vow.label_50_output"), w / 2 + 1, h / 2 + 0, -1, false);
		// This label alone is shifted 2 pixels right of centre instead of 1.
		if (BindingVow2Procedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.binding_vow.label_140_output"), w / 2 + 2, h / 2 + 0, -1, false);
		if (BindingVow1Procedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.binding_vow.label_revealing_one_hand"), w / 2 + 1, h / 2 + 0, -1, false);
		if (BindingVow0Procedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.binding_vow.label_default"), w / 2 + 1, h / 2 + 0, -1, false);
	}
}
