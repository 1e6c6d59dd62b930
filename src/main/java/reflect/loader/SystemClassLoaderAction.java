/*
 * PrivilegedAction that loads the named class through the system class loader and returns the
 * Class object.
 */
package reflect.loader;

import java.security.PrivilegedAction;

public final class SystemClassLoaderAction implements PrivilegedAction {
    public final String className;

    public SystemClassLoaderAction(String className) {
        this.className = className;
    }

    @Override
    public final Object run() {
        try {
            return ClassLoader.getSystemClassLoader().loadClass(this.className);
        } catch (Exception e) {
            return null;
        }
    }
}
