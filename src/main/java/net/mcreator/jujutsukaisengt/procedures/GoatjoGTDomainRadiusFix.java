/*
 * Returns a usable domain-expansion radius from any object with a public DomainExpansionRadius
 * field, falling back to 22 and repairing stored values under 10.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.lang.reflect.Field;

public final class GoatjoGTDomainRadiusFix {

	private static final double DEFAULT_RADIUS = 22.0D;
	private static final double MIN_WORKING_RADIUS = 10.0D;

	private GoatjoGTDomainRadiusFix() {
	}

	// Reads the public DomainExpansionRadius field reflectively; values below the minimum are reset to the default.
	public static double radius(Object entityData) {
		try {
			if (entityData == null) {
				return DEFAULT_RADIUS;
			}

			Field field = entityData.getClass().getField("DomainExpansionRadius");
			double radius = field.getDouble(entityData);

			// Example: a stored 8 is below 10, so the field is rewritten to 22 and 22 is returned;
			// a stored 10 is kept.
			if (radius < MIN_WORKING_RADIUS) {
				field.setDouble(entityData, DEFAULT_RADIUS);
				return DEFAULT_RADIUS;
			}

			return radius;
		} catch (Throwable ignored) {
			return DEFAULT_RADIUS;
		}
	}
}
