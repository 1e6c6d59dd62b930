/**
 * The image memory cache's builder (ClickActionLambda kind 7): a = the share of the app's memory class that the
 * cache may hold, b = keep strong references, c = keep weak references of what the strong part drops.
 */
package h3

import android.app.ActivityManager
import android.content.Context

class a_2(context: Context) {
    @JvmField val a: Double =
        if ((context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.isLowRamDevice == true) 0.15 else 0.25
    @JvmField val b: Boolean = true
    @JvmField val c: Boolean = true
}
