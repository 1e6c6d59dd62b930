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
import androidx.compose.runtime.currentComposer
import app.checkout.compose.ActionLambda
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
 * The FAQ and support hub: the questions, or a message to support; the flags of the screen it was
 * opened from go on with either. Written after the first commit, whose body for this screen
 * (ComposableRenderer's last branch) does not build yet; its top bar is the first commit's.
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
        // The first commit's top bar of this screen (title and back arrow).
        ActionLambda(onBackClick, 2).invoke(null, currentComposer, 0)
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
