package com.welriro.welriro.android.app.ui.support.fragment

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import app.constants.CartNavigationEvent
import app.dynamictext.FaqDynamicText
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R

/**
 * The FAQ and support hub: the questions, or a message to support; the flags of the screen it
 * was opened from go on with either.
 */
@Composable
fun FaqSupportComposable(
    isLoggedIn: Boolean,
    fromOrderConfirmation: Boolean,
    fromOrderDetails: Boolean,
    fromHome: Boolean,
    onBackClick: () -> Unit,
    navigate: (CartNavigationEvent, Bundle?) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        TextButton(onClick = onBackClick) { Text("<") }
        Text(stringResource(R.string.title_faq_support), style = MaterialTheme.typography.h5)
        TextButton(onClick = { navigate(CartNavigationEvent.FaqSupportToFAQ, null) }) {
            Text(stringResource(R.string.label_faq))
        }
        TextButton(onClick = {
            navigate(
                CartNavigationEvent.FaqSupportToContactSupport,
                bundleOf(
                    "logged_in_contact_support" to isLoggedIn,
                    "navigation_from_order_confirmation" to fromOrderConfirmation,
                    "navigation_from_order_details" to fromOrderDetails,
                    "navigation_from_home" to fromHome
                )
            )
        }) {
            Text(stringResource(R.string.header_contact_support))
        }
    }
}

/**
 * The questions and answers of the dynamic texts that MainActivity loaded (the bundled ones, "|"
 * between entries, until it has); a question opens its answer. Support is one tap away at the end.
 */
@Composable
fun FaqComposable(onBackClick: () -> Unit, supportNavigationEvent: (CartNavigationEvent, Bundle?) -> Unit) {
    val view = LocalView.current
    val faqs = (view.findFragment<Fragment>().activity as? MainActivity)?.dynamicTexts?.faqList?.faqList
        ?: stringResource(R.string.faq_questions).split("|")
            .zip(stringResource(R.string.faq_answers).split("|")) { question, answer -> FaqDynamicText(question, answer) }
    var open by remember { mutableStateOf(-1) }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp)) {
        TextButton(onClick = onBackClick) { Text("<") }
        Text(stringResource(R.string.faq_title), style = MaterialTheme.typography.h5)
        faqs.forEachIndexed { index, faq ->
            Text(
                faq.faqQuestion,
                Modifier.fillMaxWidth().clickable { open = if (open == index) -1 else index }.padding(vertical = 12.dp),
                style = MaterialTheme.typography.subtitle1
            )
            if (open == index) {
                Text(faq.faqAnswer)
            }
        }
        TextButton(onClick = { supportNavigationEvent(CartNavigationEvent.FaqSupportToContactSupport, null) }) {
            Text(stringResource(R.string.label_faq_contact_support_need_help))
        }
    }
}
