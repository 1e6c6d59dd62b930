/*
 * Holds one MenuInstance; DEFAULT is built once at class load from 5 and a ServerErrorMessage over
 * a new na.h_2.
 */
package app.payment3;

public final class ServiceLocator {
    public static final ServiceLocator DEFAULT = new ServiceLocator(new MenuInstance(5,
            new ServerErrorMessage(new na.h_2())));

    public final MenuInstance factory;

    public ServiceLocator(MenuInstance menuInstance) {
        this.factory = menuInstance;
    }
}
