// Stand-in for Mixin's @Mixin: names the classes a mixin is applied to, its priority and remap flag.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Mixin {
	Class<?>[] value() default {};

	int priority() default 1000;

	boolean remap() default true;
}
