/*
 * Returns the shared l8.o_2.b instance after passing it to Y5.c_2.W.
 */
package app.di.providers;

public final class ConfigProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        l8.o_2 config = l8.o_2.b;
        Y5.c_2.W(config);
        return config;
    }
}
