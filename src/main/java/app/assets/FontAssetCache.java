/*
 * Holds the font-loading state that is built from a drawable callback: a ".ttf" extension, a
 * five-entry LruCache, and empty maps for typefaces and glyphs. Only a callback that is a View
 * supplies an AssetManager.
 */
package app.assets;

import app.core.internal.LruCache;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import logging.Logger;

public final class FontAssetCache {
    public final String fontExtension;
    public final LruCache lruCache;
    public final AssetManager assets;
    public final HashMap typefaces;
    public final HashMap glyphCache;

    public FontAssetCache(Drawable.Callback callback) {
        this.fontExtension = ".ttf";
        this.lruCache = new LruCache(5);
        this.typefaces = new HashMap();
        this.glyphCache = new HashMap();
        // Assets can only be reached through the context of a hosting view.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            // Every other field is already set at this point, so only assets is left null, and
            // later readers must check it before loading fonts.
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
