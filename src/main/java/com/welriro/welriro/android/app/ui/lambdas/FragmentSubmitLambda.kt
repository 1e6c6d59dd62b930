package com.welriro.welriro.android.app.ui.lambdas

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment

/** Fragment submits; [kind] selects what runs for [target]. Written from its call in `ComposeContentLambda2` kind 3: kind 9, the advice login's way to a drop order (`ADVICE_LOGIN_TO_CHOPT_DROP`). */
class FragmentSubmitLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                val fragment = target as AdviceLoginFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.ADVICE_LOGIN_TO_CHOPT_DROP, null, fragment)
            }
            else -> throw IllegalArgumentException("No fragment submit of kind $kind")
        }
    }
}
