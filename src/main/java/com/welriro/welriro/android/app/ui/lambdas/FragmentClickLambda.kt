package com.welriro.welriro.android.app.ui.lambdas

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.util.openSocialMediaLink

/**
 * Fragment clicks; [kind] selects what runs for [target]. Written from its calls in
 * `ComposeContentLambda2`: kind 8, the advice login's Facebook link (the address the first commit's
 * profile opens); kind 10, Chopt Drop's back.
 */
class FragmentClickLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (target as AdviceLoginFragment).openSocialMediaLink("https://www.facebook.com/examplerestaurant/")
            10 -> (target as ChoptDropFragment).findNavController().navigateUp()
            else -> throw IllegalArgumentException("No fragment click of kind $kind")
        }
    }
}
