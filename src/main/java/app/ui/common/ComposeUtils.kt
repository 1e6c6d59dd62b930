// In no file: written from its calls (app/ui/callbacks2/LoyaltyActionHandler, app/content/ImageComposeWrapper*).
package app.ui.common

/** Compose helpers under the names the lowered handlers call. */
object ComposeUtils {
    /** A handler's captured arguments, each of which must be there. */
    @JvmStatic
    fun checkNotNullParam(vararg values: Any?) = values.forEach { requireNotNull(it) }

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposeUtils.updateChangedFlags(flags)
}
