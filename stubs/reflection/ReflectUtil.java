package reflection;

import java.lang.reflect.Method;

/** Stand-in for a shrunk reflection helper: a public method of a class by name, or null. */
public final class ReflectUtil {
    public static Method findMethod(String className, String name, Class<?>... parameterTypes) {
        try {
            return Class.forName(className).getMethod(name, parameterTypes);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }
}
