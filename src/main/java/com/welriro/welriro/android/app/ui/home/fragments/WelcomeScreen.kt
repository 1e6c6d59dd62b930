package com.welriro.welriro.android.app.ui.home.fragments

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.dynamictext.AllDynamicTexts
import app.home2.HomeViewModel
import app.menu.ui.ComposeHelpers
import com.welriro.welriro.android.app.MainActivity
import kotlinx.coroutines.delay

/**
 * The join of the first commit's welcome (after signing in or registering) to WelcomeFragment:
 * ComposeHelpers.ContinueButton (the greeting and the continue button) and
 * ComposeHelpers.playCelebrationAnimation, the calls app/greetings/ScreenContentWrapper and
 * ScreenWrapper restart. What is made here are their arguments: the server's texts, which MainActivity
 * loads on each resume (the greeting waits for them), and the move home.
 */
@Composable
fun WelcomeScreen(viewModel: HomeViewModel, onContinue: () -> Unit) {
    val context = LocalContext.current
    val texts = remember { mutableStateOf<AllDynamicTexts?>(null) }
    LaunchedEffect(Unit) {
        val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<MainActivity>().firstOrNull() ?: return@LaunchedEffect
        while (activity.dynamicTexts == null) delay(100)
        texts.value = activity.dynamicTexts
    }
    ComposeHelpers.playCelebrationAnimation(viewModel.dataStore, currentComposer, 0)
    val loaded = texts.value ?: return
    ComposeHelpers.ContinueButton(
        "", viewModel.dataStore, viewModel, true, Modifier.fillMaxSize().padding(24.dp), onContinue, {}, loaded,
        currentComposer, 0, 0
    )
}
