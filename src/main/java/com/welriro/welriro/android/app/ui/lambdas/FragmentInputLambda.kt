package com.welriro.welriro.android.app.ui.lambdas

import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment

/** Fragment inputs; [kind] selects what runs for [target]. Written from its call in `ComposeContentLambda2` kind 3: kind 11, the advice login's gift card page (the address the first commit's advice login opens). */
class FragmentInputLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> (target as AdviceLoginFragment).openUrl("https://www.greenbowl.example/giftcard")
            else -> throw IllegalArgumentException("No fragment input of kind $kind")
        }
    }
}
