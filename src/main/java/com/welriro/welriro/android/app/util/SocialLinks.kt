package com.welriro.welriro.android.app.util

import com.welriro.welriro.android.app.base.BaseFragment

/** Opens the social media page [url] from [fragment] (the static form ClickActionLambda kind 10 calls). */
fun openSocialMediaLink(fragment: BaseFragment, url: String) = fragment.openSocialMediaLink(url)
