package reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Stand-in for fastjson2's annotation visitor under this name: called for each member of a JSON
 * annotation.
 */
public interface MemberVisitor {
    void applyAnnotation(AccessibleObject member);
}
