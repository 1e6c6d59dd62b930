package com.welriro.welriro.android.app.ui.home.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.greetings.WelcomeTextLoader
import app.home2.HomeViewModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.delay

/**
 * The welcome after signing in or registering: the user's greeting and a button that goes on to
 * the home page.
 */
@Composable
fun WelcomeScreen(viewModel: HomeViewModel, onContinue: () -> Unit) {
    val context = LocalContext.current
    val greeting = remember { mutableStateOf("") }
    // The greeting waits for the dynamic texts, which MainActivity loads on each resume.
    LaunchedEffect(Unit) {
        val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<MainActivity>().firstOrNull() ?: return@LaunchedEffect
        while (activity.dynamicTexts == null) delay(100)
        WelcomeTextLoader(viewModel.dataStore, greeting, context, activity.dynamicTexts!!)
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        Text(greeting.value, textAlign = TextAlign.Center)
        Button(onContinue, Modifier.padding(top = 24.dp)) { Text(stringResource(R.string.continue_btn_text)) }
    }
}
