/** Stand-in for fastjson2's @JSONField under the name the models use: the JSON name of a field, and whether it is written. */
package json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonField {
    String name() default "";

    boolean serialize() default true;
}
