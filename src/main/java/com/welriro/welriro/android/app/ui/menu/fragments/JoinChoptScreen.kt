package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.runtime.currentComposer
import app.checkout.compose.ColorTokens
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.MainActivity
import app.ui.lambdas2.JoinChoptNavigateAction
import app.ui.lambdas2.JoinChoptNavigateAction2
import com.welriro.welriro.android.app.R

/**
 * Asks a guest to join or sign in. After registering, a guest from the order confirmation goes
 * to the welcome screen (3); after signing in, a guest from the cart goes on to checkout (2);
 * anyone else lands on the welcome screen (1).
 */
@Composable
fun JoinChoptScreen(fragment: JoinChoptFragment) {
    val registerFrom = if (fragment.navigationFromOrderGuest) 3 else 1
    val signInFrom = if (fragment.navigationFromCartGuest) 2 else 1
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        TextButton(onClick = { (fragment.activity as MainActivity).onBackPressedDispatcher.onBackPressed() }) { Text("<") }
        Text(stringResource(R.string.join_encouragement_title), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.join_encouragement_subtitle), Modifier.padding(vertical = 16.dp))
        Button(onClick = JoinChoptNavigateAction(fragment, registerFrom), modifier = Modifier.fillMaxWidth()) {
            ColorTokens.key.invoke(currentComposer, 0)
        }
        OutlinedButton(onClick = JoinChoptNavigateAction2(fragment, signInFrom), modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(stringResource(R.string.header_sign_in))
        }
    }
}
