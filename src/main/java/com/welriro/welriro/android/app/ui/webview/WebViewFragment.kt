package com.welriro.welriro.android.app.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import unnamed.AccountContentLambda

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Missing arguments leave title and url null, and they are read again each time the view
        // is created.
        val title = arguments?.getString("title")
        val url = arguments?.getString("url")

        return ComposeView(requireContext()).apply {
            // The first commit's body: unnamed/AccountContentLambda's last branch, the page in this
            // fragment's frame.
            setContent { AccountContentLambda(this@WebViewFragment, title ?: "", url ?: "", 3).invoke(currentComposer, 0) }
        }
    }

    /** The body's screen frame (BaseFragment's composeContent under the name the body calls). */
    fun g(content: ComposableLambda, composer: Composer, changed: Int) = composeContent(content, composer, changed)

    companion object {
        /** The argument that names the page to show. */
        const val ENUM_WEBVIEW_FRAGMENT = "url"

        /** The page behind the advice-login screen's "learn more". */
        const val ENUM_LEARN_MORE = "https://www.greenleaf.example/rewards"
    }
}
