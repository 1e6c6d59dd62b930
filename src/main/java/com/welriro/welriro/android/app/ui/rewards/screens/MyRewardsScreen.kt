package com.welriro.welriro.android.app.ui.rewards.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.rewards2.RewardsViewModel
import unnamed.ComposableScreenLambda

/**
 * The join: the fragment's first-commit body, `ComposeContentLambda2` kind 2, in the fragment's frame,
 * as the first commit's `ComposableScreenLambda` type 1 runs it. The body reads the fragment's own view
 * model and goes back home through its navigation callback, so [viewModel] and [onBack] are those.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MyRewardsFragment.MyRewardsScreen(viewModel: RewardsViewModel, onBack: () -> Unit) =
    ComposableScreenLambda(this, 1).invoke(currentComposer, 0)
