package app.bridge;

/**
 * The base of a security-provider holder: the value it was set up with, which
 * {@code app.crypto.ProviderHolder.getProvider} hands out when no provider of its own is set.
 * Written from that call.
 */
public abstract class ProviderBase {
    public Object value;
}
