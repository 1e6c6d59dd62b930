/**
 * Bridge: the shrunk name of androidx.compose.ui.text.input.TextInputServiceAndroid (internal: typed as Any);
 * a = its private view, the view an input connection is opened on (no served API opens it, so reflection).
 */
package M

typealias K_2 = Any

private val viewField by lazy {
    Class.forName("androidx.compose.ui.text.input.TextInputServiceAndroid").getDeclaredField("view")
        .apply { isAccessible = true }
}

val K_2.a: android.view.View get() = viewField.get(this) as android.view.View
