/*
 * Builds the image lookup state from a drawable callback and a caller-supplied bitmap map. A
 * callback that is a View provides the Context and keeps the map. Any other callback logs a
 * warning, leaves the context null and starts from an empty map.
 */
package app.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public final class ImageAssetStore {
    public static final Object lock = new Object();
    public final String imageAssetFolder;
    public final Map bitmaps;
    public final Context context;

    public ImageAssetStore(Drawable.Callback callback, Map bitmaps) {
        String str = null;
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.imageAssetFolder = str;
        // Without a hosting view there is no context, so the given map is replaced by an empty one.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.bitmaps = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        // The caller's map instance is kept as is, so entries the caller adds later are visible
        // here.
        this.bitmaps = bitmaps;
    }
}
