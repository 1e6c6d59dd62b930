package com.welriro.welriro.android.app.ui.splash.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.ui.callbacks2.ComposeContentLambda2

/**
 * The join of the advice to sign in, as AdviceLoginFragment calls it, to the first commit's body of that
 * fragment (`ComposeContentLambda2` kind 3): the system bars coloured, then its screen with sign-in,
 * registration, guest, drop-point, FAQ and support, learn-more, terms and privacy, gift-card and social
 * links. The two links the fragment hands in are the body's own (its learn-more and terms actions).
 */
@Composable
fun AdviceLoginScreen(openLearnMore: () -> Unit, openTermsAndPrivacy: () -> Unit) {
    val fragment = LocalView.current.findFragment<AdviceLoginFragment>()
    ComposeContentLambda2(fragment, 3).invoke(currentComposer, 0)
}
