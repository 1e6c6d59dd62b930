/*
 * Annotation kept at runtime, carrying one required String value.
 */
package i2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface r0_2 {
    String value();
}
