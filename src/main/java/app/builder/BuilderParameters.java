/*
 * Runtime-retained annotation carrying a list of parameter names, empty by default.
 */
package app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderParameters {

  String[] parameterNames() default {};
}
