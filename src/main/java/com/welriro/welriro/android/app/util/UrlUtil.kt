/*
 * Opens a URL with an ACTION_VIEW intent from a BaseFragment, doing nothing when no app can handle
 * it.
 */
package com.welriro.welriro.android.app.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.welriro.welriro.android.app.base.BaseFragment

fun BaseFragment.openSocialMediaLink(url: String) {
    val webPage = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))

    // Resolution uses a bare http URI, so any browser passes before the real URL is set.
    if (intent.resolveActivity(requireActivity().packageManager) != null) {
        intent.data = webPage
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {

        }
    }
}
