package com.welriro.welriro.android.app.ui.login

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment

/** Sign-in actions; [kind] selects what runs for [target]. Written from its call in `ComposeContentLambda2` kind 3: kind 8, the advice login's "sign in". */
class LoginActionLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (target as AdviceLoginFragment).findNavController().navigate(R.id.action_adviceLoginFragment_to_loginFragment)
            else -> throw IllegalArgumentException("No login action of kind $kind")
        }
    }
}
