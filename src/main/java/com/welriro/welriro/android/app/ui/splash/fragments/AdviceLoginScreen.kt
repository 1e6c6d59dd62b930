package com.welriro.welriro.android.app.ui.splash.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.ComposableScreenLambda

/**
 * The join: the fragment's first-commit body, `ComposeContentLambda2` kind 3, in the fragment's frame,
 * as the first commit's `ComposableScreenLambda` type 2 runs it. The body builds its links (learn more,
 * terms and privacy among them) from the fragment itself, so [openLearnMore] and [openTermsAndPrivacy]
 * are those.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AdviceLoginFragment.AdviceLoginScreen(openLearnMore: () -> Unit, openTermsAndPrivacy: () -> Unit) =
    ComposableScreenLambda(this, 2).invoke(currentComposer, 0)
