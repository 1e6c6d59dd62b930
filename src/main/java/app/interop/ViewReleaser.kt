package app.interop

import android.view.View

/**
 * Compose ui's AndroidView holder (ViewFactoryHolder, internal in the library) as the lowered body of its release
 * (FragmentActionLambda3 kind 8) reads it: view = the view it holds, releaseBlock = the release block, release(holder)
 * = its saved-state provider unregistered. The fields and the step are private, so they are reached on the holder
 * itself; no file creates that kind.
 */
class ViewReleaser(private val holder: View) {
    private fun member(name: String) = holder.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(holder)

    val view: View get() = member("typedView") as View

    @Suppress("UNCHECKED_CAST")
    val releaseBlock: (View) -> Unit get() = member("releaseBlock") as (View) -> Unit

    companion object {
        fun release(releaser: ViewReleaser) {
            releaser.holder.javaClass.getDeclaredMethod("unregisterSaveStateProvider").apply { isAccessible = true }.invoke(releaser.holder)
        }
    }
}
