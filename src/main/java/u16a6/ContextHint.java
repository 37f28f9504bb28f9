package u16a6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a parameter that takes a view's Context. */
@Target(ElementType.PARAMETER)
public @interface ContextHint {
}
