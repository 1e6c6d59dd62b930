/*
 * Lays out the phone entry step as a column: a row bound to the first snackbar host state, a field
 * bound to the second, and a submit control. The field's done action and the submit click both go
 * to handlers given the view model, the current phone text and onContinue, so either path leads to
 * the same continuation.
 */
package app.onboarding

import androidx.compose.material.SnackbarHostState as Q3_2
import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.dimens.AppTheme
import app.verification.PhoneVerificationViewModel
import app.onboarding.PhoneFieldSnackbars as c_2
import com.bumptech.glide.d_2

@Composable
fun PhoneNumberFieldContent(
    firstState: Q3_2,
    secondState: Q3_2,
    phoneText: String,
    viewModel: PhoneVerificationViewModel,
    onContinue: () -> Unit,
    context: Context
) {
    Column(modifier = Modifier) {
        // remember keyed on firstState keeps one click lambda across recompositions until a
        // different state object is passed.
        StateRow(
            firstState,
            Modifier
                .padding(horizontal = AppTheme.dimensions.spacingMedium)
                .padding(bottom = AppTheme.dimensions.spacingLarge),
            onClick = remember(firstState) { { onStateClick(firstState) } }
        )
        // The field and the row share the same padding, so they line up horizontally.
        c_2.h(
            secondState,
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.spacingMedium)
                .padding(bottom = AppTheme.dimensions.spacingLarge),
            onDone = { onFieldDone(viewModel, phoneText, onContinue, secondState) }
        )
        // The button is only enabled for a five-digit entry.
        val submitEnabled = phoneText.length == 5 && TextUtils.isDigitsOnly(phoneText)
        // Receives the enabled flag from above, e.g. "12345" enables it, while "1234" fails the
        // length test and "12a45" fails isDigitsOnly; an empty string passes isDigitsOnly but
        // fails the length test.
        d_2.d(
            { ContinueButtonLabel(viewModel) },
            submitEnabled,
            Modifier.semantics(properties = AccessibilityLabelMapper.forForgotLocationPermission(context)),
            { onContinueClick(viewModel, phoneText, onContinue) }
        )
    }
}
