/*
 * Runtime-retained annotation holding a build method name, default "build", and a prefix string,
 * default "with".
 */
package app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateBuilder {

  String buildMethod() default "build";
  String withPrefix() default "with";
}
