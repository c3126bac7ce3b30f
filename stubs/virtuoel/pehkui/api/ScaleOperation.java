// Stand-in for Pehkui's ScaleOperation: combines a scale with a value.
package virtuoel.pehkui.api;

@FunctionalInterface
public interface ScaleOperation {
	double applyAsDouble(double scale, double value);
}
