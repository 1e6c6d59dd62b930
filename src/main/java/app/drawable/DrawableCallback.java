/*
 * Callback with one method, receiving a single Drawable through onDrawableReady.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {

    void onDrawableReady(Drawable drawable);

}
