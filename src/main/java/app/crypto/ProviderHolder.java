/*
 * Holds Provider references; getProvider returns the provider field, or the inherited value cast
 * to Provider when that field is null.
 */
package app.crypto;

import app.bridge.ProviderBase;

import java.security.Provider;

public final class ProviderHolder extends ProviderBase {
    public Provider primaryProvider;
    public Provider provider;
    public Provider fallbackProvider;

    public final Provider getProvider() {
        Provider selected = provider;

        return selected == null ? (Provider) value : selected;
    }
}
