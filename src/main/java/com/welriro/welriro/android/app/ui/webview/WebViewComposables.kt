package com.welriro.welriro.android.app.ui.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** The web page screen's frame; [content] gets the frame's insets. */
@Composable
fun AppScaffold(content: @Composable (PaddingValues) -> Unit) {
    Scaffold { padding -> Column { content(padding) } }
}

/**
 * Shows [urlToRender] in a web view. A link that this app itself declares (an app link, such as
 * registration or rewards) opens in the app; any other link stays in the web view.
 */
@Composable
fun WebViewWithAppLinkSupport(modifier: Modifier, urlToRender: String?) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val intent = Intent(Intent.ACTION_VIEW, request.url).setPackage(context.packageName)
                        if (intent.resolveActivity(context.packageManager) == null) return false
                        context.startActivity(intent)
                        return true
                    }
                }
                urlToRender?.let { loadUrl(Uri.parse(it).toString()) }
            }
        }
    )
}
