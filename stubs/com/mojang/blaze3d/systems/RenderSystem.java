// Stand-in for Blaze3D's RenderSystem: keeps the render state a GUI sets (tint, blending, depth, shader); nothing is drawn.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;
	private static boolean depthTest = true;
	private static boolean depthMask = true;
	private static Supplier<ShaderInstance> shader;
	private static Object[] blendFunc;

	/**
	 * Stores the values at once on any thread and touches no OpenGL state; Blaze3D's RenderSystem
	 * queues such calls when off the render thread and applies them to OpenGL.
	 */
	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void defaultBlendFunc() {
		blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
		blendFunc = new Object[] {srcColor, dstColor, srcAlpha, dstAlpha};
	}

	public static void enableDepthTest() {
		depthTest = true;
	}

	public static void disableDepthTest() {
		depthTest = false;
	}

	public static void depthMask(boolean value) {
		depthMask = value;
	}

	public static void setShader(Supplier<ShaderInstance> value) {
		shader = value;
	}
}
