package app.menu.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.welriro.welriro.android.app.R
import common.ErrorText
import textfield.AppTextField
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography

@Composable
fun NickNameField(nickNameState: String, errorText:String?, focusManager: FocusManager, onNickNameChanged: (String) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // A blank or whitespace-only nickname never shows the error state, even when errorText is set.
    val showError = nickNameState.isNotBlank() && errorText != null

    TextField(
        value = nickNameState,
        onValueChange = onNickNameChanged,
        modifier = Modifier.fillMaxWidth(),
        textStyle = AppTypography.p,
        label = {
            Text(
                stringResource(R.string.login_input_nickname),
                color = AppColors.gray200,
                style = AppTypography.p,
                textAlign = TextAlign.Center,
            )
        },
        isError = showError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        interactionSource = interactionSource,
        shape = RoundedCornerShape(111),
        colors = TextFieldDefaults.textFieldColors(
            unfocusedIndicatorColor = colorResource(R.color.gray_200),
        ),
    )
}

/**
 * Single-line field whose value and error state come from field. errorMessage is a string resource
 * id.
 */
@Composable
internal fun ValidatedTextField(field: ValidatedField, label:String, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, modifier: Modifier, errorMessage: Int, visualTransformation: VisualTransformation = VisualTransformation.None, maxLength: Int) {
    val interactionSource = remember{ MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val hasError by derivedStateOf { field.getError() != null }

    Column(modifier = modifier) {
        val text = field.getValue()

        AppTextField(
            value = text,
            onValueChange = { if (it.length <= maxLength) field.onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTypography.p,
            label = {
                if(!isFocused && field.getValue().isNotBlank())
                    field.onFocusLost()
                Text(label)
            },
            isError = hasError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(100),
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppColors.fieldText,
                unfocusedIndicatorColor = AppColors.fieldBorder,
            ),
        )

        // The error branch replaces the single fieldSpacing gap with errorSpacing above and
        // errorBottomSpacing below, so the next field shifts down while an error shows.
        if (hasError){
            Spacer(Modifier.height(AppTheme.dimens.errorSpacing))
            ErrorText(
                text = stringResource(errorMessage),
                modifier = Modifier.fillMaxWidth().padding(start = AppTheme.dimens.fieldSpacing),
            )
            Spacer(Modifier.height(AppTheme.dimens.errorBottomSpacing))
        } else {
            Spacer(Modifier.height(AppTheme.dimens.fieldSpacing))
        }
    }
}
