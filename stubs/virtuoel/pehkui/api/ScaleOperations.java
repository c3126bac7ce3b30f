// Stand-in for Pehkui's ScaleOperations: the operations the mod uses.
package virtuoel.pehkui.api;

public class ScaleOperations {
	public static final ScaleOperation ADD = (scale, value) -> scale + value;
}
