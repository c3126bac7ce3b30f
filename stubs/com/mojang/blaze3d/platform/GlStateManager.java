// Stand-in for Blaze3D's GlStateManager: the blend factors a GUI names.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	/**
	 * Only four factors here; Blaze3D's enum has many more.
	 */
	public enum SourceFactor {
		ONE, ZERO, SRC_ALPHA, ONE_MINUS_SRC_ALPHA
	}

	public enum DestFactor {
		ONE, ZERO, SRC_ALPHA, ONE_MINUS_SRC_ALPHA
	}
}
