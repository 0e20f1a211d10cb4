/** Stand-in for a reflection visitor: invoke is called with each member visited. */
package reflection;

import java.lang.reflect.AccessibleObject;

public interface AccessibleObjectVisitor {
    void invoke(AccessibleObject member);
}
