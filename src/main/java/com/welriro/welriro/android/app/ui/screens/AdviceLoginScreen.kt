package com.welriro.welriro.android.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.compose.ColorTokens
import app.ui.screens.FacebookButton
import app.ui.screens.TwitterButton
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.advice.AdviceLoginCallbacks

/**
 * The advice to sign in as the first commit's AdviceLoginFragment body (`ComposeContentLambda2`
 * kind 3) calls it, lowered (in no file; written from that call): what members get, sign in or
 * create an account, go on as a guest or to a drop point, and the links (learn more, terms and
 * privacy, FAQ and support, gift cards, the social pages), each running the callback it names. The guest line
 * and the social icons are the first commit's own (`GuestContinueText`, `TwitterButton`, `FacebookButton`).
 */
@Suppress("UNUSED_PARAMETER")
fun AdviceLoginScreen(callbacks: AdviceLoginCallbacks, composer: Composer, changed: Int) = runtime.inComposition(composer) {
    Column(Modifier.fillMaxWidth().padding(24.dp).verticalScroll(rememberScrollState())) {
        TextButton(onClick = { callbacks.onBack() }) { Text(stringResource(R.string.label_back_button)) }
        Text(stringResource(R.string.join_encouragement_title), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.join_encouragement_subtitle))
        Button(onClick = callbacks.onSignIn, Modifier.fillMaxWidth()) { Text(stringResource(R.string.header_sign_in)) }
        Button(onClick = callbacks.onCreateAccount, Modifier.fillMaxWidth()) { Text(stringResource(R.string.label_register_button)) }
        TextButton(onClick = callbacks.onContinueAsGuest) { ColorTokens.key2.invoke(currentComposer, 0) }
        TextButton(onClick = callbacks.onDropOrder) { Text(stringResource(R.string.label_drop_order)) }
        TextButton(onClick = callbacks.onLearnMore) { Text(stringResource(R.string.label_learn_more)) }
        TextButton(onClick = callbacks.onTermsAndPrivacy) { Text(stringResource(R.string.label_terms_and_privacy)) }
        TextButton(onClick = callbacks.onFaqSupport) { Text(stringResource(R.string.title_faq_support)) }
        TextButton(onClick = callbacks.onGiftCard) { Text(stringResource(R.string.label_gift_card)) }
        Row {
            IconButton(onClick = { callbacks.onTwitter() }) { TwitterButton(currentComposer, 0) }
            IconButton(onClick = callbacks.onFacebook) { FacebookButton(currentComposer, 0) }
        }
    }
}
