// Stand-in for Pehkui's ScaleData: an entity's target scale of one scale type (1 until set).
package virtuoel.pehkui.api;

public class ScaleData {
	private float targetScale = 1.0F;

	public float getTargetScale() {
		return targetScale;
	}

	public void setTargetScale(float scale) {
		targetScale = scale;
	}
}
