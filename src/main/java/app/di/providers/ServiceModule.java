/*
 * Exposes one static ConfigProvider, created when the class loads.
 */
package app.di.providers;

public abstract class ServiceModule {
    public static final ConfigProvider instanceProvider = new ConfigProvider();
}
