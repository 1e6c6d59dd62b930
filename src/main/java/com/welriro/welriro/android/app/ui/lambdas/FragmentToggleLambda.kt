package com.welriro.welriro.android.app.ui.lambdas

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment

/**
 * Fragment toggles; [kind] selects what runs for [target]. Written from its calls in
 * `ComposeContentLambda2`: kind 9, the advice login's terms and privacy; kind 10, Chopt Drop's
 * switch to a standard order.
 */
class FragmentToggleLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> (target as AdviceLoginFragment).findNavController().navigate(R.id.action_criteria_to_termos_fragment)
            10 -> (target as ChoptDropFragment).switchToStandardOrder()
            else -> throw IllegalArgumentException("No fragment toggle of kind $kind")
        }
    }
}
