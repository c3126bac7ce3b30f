// Stand-in for Pehkui's ScaleTypes: the height, width, health and defense scale types.
package virtuoel.pehkui.api;

public class ScaleTypes {
	public static final ScaleType HEIGHT = new ScaleType();
	public static final ScaleType WIDTH = new ScaleType();
	public static final ScaleType HEALTH = new ScaleType();
	public static final ScaleType DEFENSE = new ScaleType();
}
