package G4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welriro.welriro.android.app.ui.webview.AppScaffold
import com.welriro.welriro.android.app.ui.webview.WebViewWithAppLinkSupport

/**
 * The app's own composable lambda, written from its call in unnamed/AccountContentLambda's
 * last branch (the web view's body: `WebViewPageContent(1, title, url)` handed to WebViewFragment's frame): kind 1 is the
 * page, the first commit's WebViewFragment content (the title over the web view of [url], a link the app
 * declares opening in the app). An empty title shows empty; an empty url loads nothing.
 */
class WebViewPageContent(private val kind: Int, private val title: String, private val url: String) : Function2<Any?, Any?, Any> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        runtime.inComposition(composer) {
            AppScaffold {
                Text(title)
                WebViewWithAppLinkSupport(
                    modifier = Modifier.fillMaxSize().imePadding().padding(it),
                    urlToRender = url.ifEmpty { null },
                )
            }
        }
        return Unit
    }
}
