package com.welriro.welriro.android.app.ui.splash.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.R

/** The advice to sign in: what members get, with the page that tells more and the terms and privacy. */
@Composable
fun AdviceLoginScreen(openLearnMore: () -> Unit, openTermsAndPrivacy: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.join_encouragement_title), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.join_encouragement_subtitle))
        TextButton(onClick = openLearnMore) { Text(stringResource(R.string.label_learn_more)) }
        TextButton(onClick = openTermsAndPrivacy) { Text(stringResource(R.string.label_terms_and_privacy)) }
    }
}
