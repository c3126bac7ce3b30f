/*
 * Draws a HUD overlay for the local client player on every frame, before the standard in-game GUI.
 * Each 32 by 32 icon in the top-left corner and each text line is drawn only when its own
 * procedure returns true, so icons that share a spot cover the earlier ones in code order. The
 * handler sets the blend and depth state it needs first and restores the defaults at the end. The
 * single unconditional line is the technique text near the bottom-left edge.
 */
package net.mcreator.jujutsukaisengt.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.jujutsukaisengt.procedures.BrainDisplayOverlayProcedure;
import net.mcreator.jujutsukaisengt.procedures.OverlayImage1Procedure;
import net.mcreator.jujutsukaisengt.procedures.OverlayImage2Procedure;
import net.mcreator.jujutsukaisengt.procedures.OverlayImage3Procedure;
import net.mcreator.jujutsukaisengt.procedures.OverlayImage4Procedure;
import net.mcreator.jujutsukaisengt.procedures.OverlayImage5Procedure;
import net.mcreator.jujutsukaisengt.procedures.OverlayImage6Procedure;
import net.mcreator.jujutsukaisengt.procedures.OverlayImage7Procedure;
import net.mcreator.jujutsukaisengt.procedures.OverlayText2Procedure;
import net.mcreator.jujutsukaisengt.procedures.ReversalTechniqueOverlayProcedure;
import net.mcreator.jujutsukaisengt.procedures.TechniqueDisplayProcedure;
import net.mcreator.jujutsukaisengt.procedures.TechniueBurntOutOverlayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class BrainOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Sizes are in scaled GUI pixels, so positions do not shift with the GUI scale; only h is
		// used, to anchor the bottom text.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// When there is no client player, world stays null and the coordinates stay 0; the
		// procedures below are still called with those values.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth testing and depth writes are off so the overlay draws over the scene without
		// blocking later HUD elements; the separate blend factors mix colour by source alpha while
		// writing the source alpha unchanged.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// brain.png sits one pixel lower, at y 1, than the other icons, which all use 0,0.
		if (OverlayImage1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/brain.png"), 0 + 0, 1 + 0, 0, 0, 32, 32, 32, 32);
		// One gate controls both brain1 and brain2, so when it is true both are drawn at 0,0 and
		// brain2 covers brain1 wherever it is opaque.
		if (OverlayImage2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/brain1.png"), 0 + 0, 0 + 0, 0, 0, 32, 32, 32, 32);
		if (OverlayImage2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/brain2.png"), 0 + 0, 0 + 0, 0, 0, 32, 32, 32, 32);
		if (OverlayImage3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/brain3.png"), 0 + 0, 0 + 0, 0, 0, 32, 32, 32, 32);
		if (OverlayImage4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/brain4.png"), 0 + 0, 0 + 0, 0, 0, 32, 32, 32, 32);
		if (OverlayImage5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/brain5.png"), 0 + 0, 0 + 0, 0, 0, 32, 32, 32, 32);
		if (OverlayImage6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/brain6.png"), 0 + 0, 0 + 0, 0, 0, 32, 32, 32, 32);
		// This is the only gate that also receives the world.
		if (OverlayImage7Procedure.execute(world, entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("jujutsu_kaisen_gt_2:textures/screens/reversal_limit.png"), 0 + 0, 0 + 0, 0, 0, 32, 32, 32, 32);
		// Placed at x 35, just right of the 32-pixel icon column.
		if (OverlayText2Procedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, BrainDisplayOverlayProcedure.execute(entity), 0 + 35, 0 + 10, -1, false);
		// Both healing labels share position 0,35 just under the icons, so if both gates are true
		// the two texts overlap.
		if (ReversalTechniqueOverlayProcedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.brain_overlay.label_reversal_technique_healing"), 0, 0 + 35, -1, false);
		if (TechniueBurntOutOverlayProcedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.jujutsu_kaisen_gt_2.brain_overlay.label_technique_burnt_out_healing"), 0, 0 + 35, -1, false);
		// Always drawn; y = h - 19 keeps it 19 GUI pixels above the bottom edge, for example 221
		// when the scaled height is 240.
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, TechniqueDisplayProcedure.execute(entity), 0 + 20, h - 19, -16724788, false);
		// Restores depth writes, the default blend function, depth testing and a white shader
		// colour so later GUI rendering starts from the usual state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
