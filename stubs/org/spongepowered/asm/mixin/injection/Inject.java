// Stand-in for Mixin's @Inject: the annotated handler is called at the given points of the named target methods.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {
	String[] method();

	At[] at();

	boolean cancellable() default false;

	boolean remap() default true;
}
