package app.menu.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import codec.EncodedCertificate
import com.welriro.welriro.android.app.R
import components.CvvViewModel
import components.InfoHeader
import components.ownerOf
import dialog.DialogHost
import dialog.DialogOptions
import fields.ControllerTextField
import fields.EmailController
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.LinkedList
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import model.InfoUiModel
import node.UiNode
import signup.SignUpState
import state.DefaultBuyNowPayLaterState
import theme.BodyStyle
import theme.FootnoteStyle
import theme.NoticeStyle
import theme.OptionStyle
import theme.PrimaryTextColor
import theme.TitleStyle
import app.dimens.AppTheme.dimens

@Composable
fun DisplayScreen(paddingValues: PaddingValues, uiModel: InfoUiModel) {
    val columnModifier = Modifier
        .nestedScroll(rememberNestedScrollInteropConnection())
        .padding(paddingValues)
        .padding(dimens().contentPadding)

    Column(columnModifier, Arrangement.Top, Alignment.Start) {
        val header = uiModel.header

        if (header != null) {
            InfoHeader(header)
        }

        Spacer(modifier = Modifier.height(dimens().spacingMedium))

        Text(
            text = uiModel.title,
            modifier = Modifier.fillMaxWidth().heightIn(min = 24.dp),
            color = PrimaryTextColor,
            lineHeight = dimens().bodyLineHeight,
            style = TitleStyle
        )

        Spacer(modifier = Modifier.height(dimens().spacingSmall))

        Text(
            text = uiModel.message,
            color = PrimaryTextColor,
            lineHeight = dimens().bodyLineHeight,
            style = BodyStyle
        )

        // A null footnote still yields an empty Text with its top padding.
        Text(
            text = uiModel.footnote ?: "",
            modifier = Modifier.padding(top = dimens().contentPadding),
            color = PrimaryTextColor,
            lineHeight = dimens().footnoteLineHeight,
            style = FootnoteStyle
        )
    }
}

/**
 * The result starts at the selection end and is clipped at the text end. For "hello" with the
 * cursor at 2 and length 10, it returns "llo".
 */
fun textAfterCursor(value: TextFieldValue, length: Int) = value.annotatedString.subSequence(value.selection.max, min(value.selection.max + length, value.annotatedString.text.length))

fun createDefaultState() = DefaultBuyNowPayLaterState(true).also { it.loadValue(null) }

/**
 * The result ends at the selection start and is clipped at 0, so selected text is never included.
 */
fun textBeforeCursor(value: TextFieldValue, length: Int) = value.annotatedString.subSequence(max(0, value.selection.min - length), value.selection.min)

@Composable
fun RadioOption(value: String, currentSelectedOption: String, onOptionSelected: (String) -> Unit) {
    // Clicking the already selected option does nothing. The lambda is rebuilt when any of its
    // three inputs changes.
    val onClick = remember(value, currentSelectedOption, onOptionSelected) {
        { if (value != currentSelectedOption) onOptionSelected(value) }
    }

    val rowModifier = Modifier.clickable(role = Role.RadioButton, onClick = onClick)

    Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
        val radioResId = if (value == currentSelectedOption) R.drawable.ic_radio_btn_filled else R.drawable.ic_radio_btn_empty
        Image(
            painter = painterResource(id = radioResId),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(dimens().spacingXSmall))

        val modifier = Modifier
            .align(Alignment.CenterVertically)
            .semantics { testTag = value }

        Text(text = value, modifier = modifier, color = PrimaryTextColor, style = OptionStyle)
    }
}

fun formatIngredients(text: AnnotatedString): String {
    val plainText = text.text
    try {
        if (text.spanStyles.isNotEmpty()) {
            var a = plainText
            // Remove the text of every styled range; all but the last also drop the separator that follows
            text.spanStyles.forEachIndexed { index, range ->
                a = if (index == text.spanStyles.lastIndex)
                    // replace() removes every occurrence of the styled text, case-sensitively, not
                    // only the one at this range.
                    a.replace(plainText.subSequence(range.start, range.end).toString(), "", false)
                else
                    a.replace(plainText.subSequence(range.start, range.end + 1).toString(), "", false)
            }
            // Handle edge case where all ingredients are unavailable
            return if (a.isEmpty() || a.isBlank())
                "All ingredients unavailable"
            else
                a
        }
    } catch (e: Exception) {
    }
    // Reached when there are no span styles or when any step above threw. For example, a non-last
    // range that ends at the text end makes range.end + 1 out of bounds.
    return plainText
}

@Composable
fun CvvField(state: CvvViewModel, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, modifier: Modifier) {
    ValidatedTextField(
        state,
        stringResource(id = R.string.label_cvv),
        keyboardOptions,
        keyboardActions,
        modifier,
        R.string.label_add_payment_error_cvv,
        maxLength = 4,
    )
}

fun refreshNodeOwner(node: UiNode) {
    ownerOf(node).refresh()
}

@Composable
fun AndroidViewHost(onDismissRequest: () -> Unit, properties: DialogOptions, content: @Composable () -> Unit) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val compositionContext = rememberCompositionContext()
    val currentContent = rememberUpdatedState(content)
    // Saved, so the dialog keeps the same id across recreation.
    val dialogId = rememberSaveable { UUID.randomUUID() }

    // Keyed only on view and density. Changes to layoutDirection, callbacks or properties reach
    // the existing host through the SideEffect below.
    val dialog = remember(view, density) {
        val host = DialogHost(onDismissRequest, properties, view, layoutDirection, density, dialogId)
        val contentView = host.contentView
        contentView.setParentCompositionContext(compositionContext)
        // Reading through the updated state lets new content show without rebuilding the host.
        contentView.contentState.value = @Composable { currentContent.value() }
        contentView.shouldCreateCompositionOnAttachedToWindow = true
        // The composition needs a parent context or an attached window
        check(contentView.parentContext != null || contentView.isAttachedToWindow) {
            "createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference."
        }
        contentView.ensureCompositionCreated()
        host
    }

    // Shown once per host, and dismissed when this leaves composition or the host is replaced.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose { dialog.dismiss() }
    }

    SideEffect { dialog.updateParameters(onDismissRequest, properties, layoutDirection) }
}

// Carry-less multiplication in GF(2^m), reduced by the polynomial gfq
fun gfMultiply(a: Int, b: Int, gfq: Int): Int {
    // Both operands are reduced first, so inputs at or above the field size are accepted. A zero a
    // or b gives 0.
    var a = polynomialMod(a, gfq)
    var b = polynomialMod(b, gfq)
    var result = 0
    if (b == 0) {
        return result
    }
    // With floorLog2(gfq) = m, size is 2^m, the first power that must be reduced. For GF(8) with
    // gfq = 11 (x^3+x+1), 3 * 3: result 3, then b = 6 and result 5; b becomes 12, which is at
    // least 8, so 12 xor 11 = 7. The answer is 5, i.e. x^2+1.
    val size = 1 shl floorLog2(gfq)
    while (a != 0) {
        if ((a and 1).toByte().toInt() == 1) {
            result = result xor b
        }
        a = a ushr 1
        b = b shl 1
        if (b >= size) {
            b = b xor gfq
        }
    }

    return result
}

@Composable
fun OutputText(output: State<AnnotatedString>) {
    val value = output.value

    // Nothing is laid out for empty output, so no padding gap is left.
    if (value.text.isNotEmpty()) {
        Text(
            text = value,
            modifier = Modifier
                .clearAndSetSemantics { contentDescription = value.text }
                .padding(
                    start = dimens().contentPadding,
                    end = dimens().contentPadding,
                    bottom = dimens().spacingMedium
                ),
            lineHeight = dimens().noticeLineHeight,
            style = NoticeStyle,
        )
    }
}

@Throws(ParseException::class)
fun parseCertificates(certificates: List<EncodedCertificate?>?): LinkedList<X509Certificate>? {
    // A null list gives null, while an empty list gives an empty list.
    if (certificates == null) {
        return null
    }
    val linkedList = LinkedList<X509Certificate>()
    for (i2 in certificates.indices) {
        // Null entries are skipped, but i2 still counts them, so the position in an error message
        // is the index in the original list.
        val encoded = certificates[i2] ?: continue
        val certificate: X509Certificate = try {
            kotlin.jvm.internal.l.O(encoded.decode())
        } catch (e: CertificateException) {
            throw ParseException("Invalid X.509 certificate at position $i2: " + e.message, 0)
        }
        linkedList.add(certificate)
    }

    return linkedList
}

@Composable
fun EmailSignUpForm(
    enabled: Boolean,
    emailController: EmailController,
    signUpState: SignUpState,
    imeAction: Int,
    focusRequester: FocusRequester,
    shouldUseAlphaNumericInput: Boolean,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val rowModifier = Modifier.fillMaxWidth()

    Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
        ControllerTextField(
            emailController,
            enabled,
            imeAction,
            Modifier.weight(1f).focusRequester(focusRequester),
        )

        if (signUpState == SignUpState.VerifyingEmail) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(32.dp)
                    .padding(start = 0.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .semantics { },
                color = MaterialTheme.colors.primary,
                strokeWidth = 2.dp,
            )
        }

        trailingContent?.invoke()
    }
}
