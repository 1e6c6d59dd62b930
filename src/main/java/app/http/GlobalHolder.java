/*
 * Process-wide holder: a singleton INSTANCE plus a mutable static ImageLoader slot, which is null
 * until assigned.
 */
package app.http;

import app.loader.ImageLoader;

public final class GlobalHolder {
    public static final GlobalHolder INSTANCE = new GlobalHolder();
    public static ImageLoader sharedConfig;
}
