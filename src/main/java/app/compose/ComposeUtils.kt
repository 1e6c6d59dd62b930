package app.compose

/** The lowered code's change-flag helper under the name the saveable group's lambda (app/scroll) calls. */
object ComposeUtils {
    /** The change flags a restarting composable passes on (`updateChangedFlags` of the runtime). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposeUtils.updateChangedFlags(flags)
}
