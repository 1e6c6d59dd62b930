package com.welriro.welriro.android.app.ui.listeners

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment

/** Fragment listeners; [kind] selects what runs for [target]. Written from its call in `ComposeContentLambda2` kind 3: kind 11, the advice login's "continue as guest" (to the locations). */
class FragmentListenerLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> (target as AdviceLoginFragment).findNavController().navigate(R.id.action_adviceLoginFragment_to_locationFragment)
            else -> throw IllegalArgumentException("No fragment listener of kind $kind")
        }
    }
}
