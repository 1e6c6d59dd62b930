/*
 * Two composables wrap the same inner text field call, kotlin.jvm.internal.l.i, in the Compose
 * restart-group protocol. Each folds changed, changed1 and defaults into dirty flags and skips its
 * body when nothing changed. Otherwise it fills in defaults, remembers a value-change callback,
 * remaps the flags into the inner call's slot layout and registers itself for restart. TextField
 * passes the caller's TextFieldValue through, while LabeledTextField keeps a remembered
 * TextFieldValue whose text follows the String it receives; in both, singleLine forces exactly one
 * line.
 */
package app.ui.compose2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import app.ui.callbacks.ValueChangeLambda
import app.ui.lambdas2.StateSyncLambda
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.TextFieldValue

// Evaluated once when the file class is loaded.
private val defaultSize = kotlin.jvm.internal.D_2.p(40f, 40f)

/**
 * Parameter i owns bits 3i+1 to 3i+3 of changed for i up to 9 and bits 3(i-10)+1 upward of
 * changed1 from 10 on; defaults bit i marks parameter i as omitted, e.g. readOnly 4 (0x10),
 * maxLines 9 (0x200), minLines 10 (0x400), visualTransformation 11 (0x800), interactionSource 13
 * (0x2000).
 */
fun TextField(
    value: TextFieldValue,
    onValueChange: Function1<*, *>,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: P0.D0,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    onTextLayout: Function1<*, *>,
    interactionSource: MutableInteractionSource?,
    colors: Brush,
    shape: kotlin.Function3,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1804514146)
    var readOnlyValue = readOnly
    var maxLinesValue = maxLines
    var minLinesValue = minLines
    // Two bits per parameter: 4/2 mark it as changed/unchanged since the last composition.
    var dirty: Int
    // A slot the caller already filled (2, 4 or 6) is trusted; only an empty slot triggers a
    // comparison with the value stored on the previous pass.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 2048 else 1024)
    }
    val readOnlyDefault = defaults and 0x10
    if (readOnlyDefault != 0) {
        // A defaulted readOnly gets both state bits (0x6000), which passes as unchanged in the
        // skip test below.
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(readOnlyValue)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(textStyle)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(keyboardOptions)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(keyboardActions)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(singleLine)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        // A defaulted maxLines is marked unchanged without comparing, because its real value is
        // only computed in the defaults branch.
        dirty = dirty or (if ((defaults and 0x200) == 0 && composerImpl.changed(maxLinesValue)) 536870912 else 268435456)
    }
    val minLinesDefault = defaults and 0x400
    var dirty1: Int
    if (minLinesDefault != 0) {
        // minLines is slot 10, the first in changed1; a default sets both of its state bits (6).
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.changed(minLinesValue)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val visualTransformationDefault = defaults and 0x800
    if (visualTransformationDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(visualTransformation)) 32 else 16)
    }
    // The text layout callback is always treated as unchanged.
    var dirty2 = dirty1 or 0x180
    val interactionSourceDefault = defaults and 0x2000
    if (interactionSourceDefault != 0) {
        // Equivalent to adding 0xc00 to dirty2, since 0xd80 also carries the 0x180 already set
        // there.
        dirty2 = dirty1 or 0xd80
    } else if ((changed1 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changed(interactionSource)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changed(colors)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(shape)) 131072 else 65536)
    }
    val transformation: VisualTransformation
    val textLayoutCallback: Function1<*, *>
    val source: MutableInteractionSource?
    // Skips the body when every argument is unchanged.
    if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirty2) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        transformation = visualTransformation
        textLayoutCallback = onTextLayout
        source = interactionSource
    } else {
        composerImpl.startDefaults()
        // With bit 0 of changed set and defaults still valid, defaults from an earlier pass are
        // reused and the arguments are taken as passed; a defaulted maxLines still has its slot
        // cleared.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x200) != 0) {
                dirty = dirty and 0x8fffffff.toInt()
            }
            transformation = visualTransformation
            textLayoutCallback = onTextLayout
            source = interactionSource
        } else {
            // Defaults for the parameters the caller left out.
            readOnlyValue = if (readOnlyDefault != 0) false else readOnlyValue
            if ((defaults and 0x200) != 0) {
                maxLinesValue = if (singleLine) 1 else Int.MAX_VALUE
                // Clearing bits 28 to 30 empties the maxLines slot, because maxLines now holds a
                // computed value instead of the caller's.
                dirty = dirty and 0x8fffffff.toInt()
            }
            minLinesValue = if (minLinesDefault != 0) 1 else minLinesValue
            transformation = if (visualTransformationDefault != 0) V0.S.a else visualTransformation
            source = if (interactionSourceDefault != 0) null else interactionSource
            // In this branch the layout callback is always replaced by K.k_2.i, whatever was
            // passed.
            textLayoutCallback = K.k_2.i
        }
        composerImpl.endDefaults()
        val imeOptions = keyboardOptions.b(singleLine)
        val multiLine = !singleLine
        // singleLine pins both bounds to 1; otherwise minLines 2 with a defaulted maxLines gives 2
        // to Int.MAX_VALUE.
        val effectiveMinLines = if (singleLine) 1 else minLinesValue
        val effectiveMaxLines = if (singleLine) 1 else maxLinesValue
        // (dirty and 0xe) == 4 means value is flagged as changed, and (dirty and 0x70) == 32 means
        // onValueChange is; only then, or on the first pass, is a new object built from both and
        // stored.
        val callbackInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var valueChangeCallback = composerImpl.rememberedValue()
        // K() and f0 read and write this call's remembered slot; Composer.Empty marks it as never
        // written.
        if (callbackInvalid || valueChangeCallback === Composer.Empty) {
            valueChangeCallback = E.h0_2(3, value, onValueChange)
            composerImpl.updateRememberedValue(valueChangeCallback)
        }
        // Shifting dirty2 left by 9 moves slots 11 to 14 onto the inner call's slots 4 to 7, e.g.
        // visualTransformation's 0x30 becomes 0x6000, inside the 0xe000 mask of the transformation
        // argument.
        val shifted = dirty2 shl 9
        // The flag words follow the inner call's argument order: value and modifier keep 0x38e,
        // textStyle moves down 6 bits to 0x1c00, and in the second word keyboardActions moves down
        // 15 bits from 0x1c00000 to 0x380, enabled and readOnly keep 0x1c00 and 0xe000, and shape
        // comes from dirty2's 0x70000.
        kotlin.jvm.internal.l.i(
            value,
            valueChangeCallback as Function1<*, *>,
            modifier,
            textStyle,
            transformation,
            textLayoutCallback,
            source,
            colors,
            multiLine,
            effectiveMaxLines,
            effectiveMinLines,
            imeOptions,
            keyboardActions,
            enabled,
            readOnlyValue,
            shape,
            composerImpl,
            (dirty and 0x38e) or ((dirty shr 6) and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000) or
                (shifted and 0x380000) or (shifted and 0x1c00000),
            (dirty and 0xe000) or (((dirty shr 15) and 0x380) or (dirty and 0x1c00)) or (dirty2 and 0x70000)
        )
    }
    // Lets the composition run this function again with the same arguments.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The saved arguments carry readOnlyValue, maxLinesValue and minLinesValue as resolved in
        // this pass, with the original changed, changed1 and defaults.
        scope.d = K.l(
            value, onValueChange, modifier, enabled, readOnlyValue, textStyle, keyboardOptions, keyboardActions,
            singleLine, maxLinesValue, minLinesValue, transformation, textLayoutCallback, source, colors, shape,
            changed, changed1, defaults
        )
    }
}

/**
 * Same flag layout as TextField with the String label at slot 0; here enabled (0x8) and
 * onTextLayout (0x1000) also take defaults, while maxLines and interactionSource are always
 * compared.
 */
fun LabeledTextField(
    label: String,
    onValueChange: Function1<*, *>,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: P0.D0,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    onTextLayout: Function1<*, *>,
    interactionSource: MutableInteractionSource?,
    colors: Brush,
    shape: kotlin.Function3,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(945255183)
    var enabledValue = enabled
    var readOnlyValue = readOnly
    var minLinesValue = minLines
    // Two bits per parameter: 4/2 mark it as changed/unchanged since the last composition.
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabledValue)) 2048 else 1024)
    }
    val readOnlyDefault = defaults and 0x10
    if (readOnlyDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(readOnlyValue)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(textStyle)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(keyboardOptions)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(keyboardActions)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(singleLine)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(maxLines)) 536870912 else 268435456)
    }
    val minLinesDefault = defaults and 0x400
    var dirty1: Int
    if (minLinesDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.changed(minLinesValue)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val visualTransformationDefault = defaults and 0x800
    if (visualTransformationDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(visualTransformation)) 32 else 16)
    }
    val onTextLayoutDefault = defaults and 0x1000
    if (onTextLayoutDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onTextLayout)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (!composerImpl.changed(interactionSource)) 1024 else 2048)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(colors)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(shape)) 131072 else 65536)
    }
    val transformation: VisualTransformation
    val textLayoutCallback: Function1<*, *>
    // Skips the body when every argument is unchanged.
    if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirty1) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        transformation = visualTransformation
        textLayoutCallback = onTextLayout
    } else {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            transformation = visualTransformation
            textLayoutCallback = onTextLayout
        } else {
            // Defaults for the parameters the caller left out.
            if (enabledDefault != 0) {
                enabledValue = true
            }
            readOnlyValue = if (readOnlyDefault != 0) false else readOnlyValue
            minLinesValue = if (minLinesDefault != 0) 1 else minLinesValue
            transformation = if (visualTransformationDefault != 0) V0.S.a else visualTransformation
            textLayoutCallback = if (onTextLayoutDefault != 0) K.m.h else onTextLayout
        }
        composerImpl.endDefaults()
        val empty = Composer.Empty
        // Each rememberedValue and changed call below uses the next slot of this group, so these
        // steps must keep their order and all run on every pass that reaches here.
        val policy = structuralEqualityPolicy()
        // Full field value, created once from the first text.
        var storedValue = composerImpl.rememberedValue()
        if (storedValue === empty) {
            // The label seeds the stored value only on the first pass; later passes keep this
            // state and overlay just its text.
            storedValue = mutableStateOf(TextFieldValue(label), policy)
            composerImpl.updateRememberedValue(storedValue)
        }
        val textFieldValueState = storedValue as MutableState
        // copy keeps the stored selection and composition and swaps in the label as text.
        val textFieldValue = (textFieldValueState.value as TextFieldValue).copy(text = label)
        val valueChanged = composerImpl.changed(textFieldValue)
        var syncAction = composerImpl.rememberedValue()
        // The sync object is rebuilt only when this combined value differs from the last pass,
        // then handed to U.V_2.i with the composer.
        if (valueChanged || syncAction === empty) {
            syncAction = StateSyncLambda(1, textFieldValue, textFieldValueState)
            composerImpl.updateRememberedValue(syncAction)
        }
        U.V_2.i(syncAction as kotlin.Function0<*>, composerImpl)
        // Last text handed in, recreated whenever the text changes.
        val textChanged = (dirty and 0xe) == 4
        var storedText = composerImpl.rememberedValue()
        if (textChanged || storedText === empty) {
            storedText = mutableStateOf(label, policy)
            composerImpl.updateRememberedValue(storedText)
        }
        val lastTextState = storedText as MutableState
        val imeOptions = keyboardOptions.b(singleLine)
        val multiLine = !singleLine
        val effectiveMinLines = if (singleLine) 1 else minLinesValue
        // Unlike TextField, maxLines is used as passed, with no default applied.
        val effectiveMaxLines = if (singleLine) 1 else maxLines
        val callbackInvalid = composerImpl.changed(lastTextState) or ((dirty and 0x70) == 32)
        var valueChangeCallback = composerImpl.rememberedValue()
        if (callbackInvalid || valueChangeCallback === empty) {
            valueChangeCallback = ValueChangeLambda(onValueChange, textFieldValueState, lastTextState, 1)
            composerImpl.updateRememberedValue(valueChangeCallback)
        }
        val shifted = dirty1 shl 9
        // The first word drops slot 0 (mask 0x380 keeps only modifier), because the inner call
        // gets the derived textFieldValue instead of label; interactionSource and colors come from
        // dirty1, as there is no dirty2.
        kotlin.jvm.internal.l.i(
            textFieldValue,
            valueChangeCallback as Function1<*, *>,
            modifier,
            textStyle,
            transformation,
            textLayoutCallback,
            interactionSource,
            colors,
            multiLine,
            effectiveMaxLines,
            effectiveMinLines,
            imeOptions,
            keyboardActions,
            enabledValue,
            readOnlyValue,
            shape,
            composerImpl,
            (dirty and 0x380) or ((dirty shr 6) and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000) or
                (0x380000 and shifted) or (shifted and 0x1c00000),
            ((dirty shr 15) and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000) or (dirty1 and 0x70000)
        )
    }
    // Lets the composition run this function again with the same arguments.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Saves enabledValue, readOnlyValue and minLinesValue as resolved in this pass, with the
        // original changed, changed1 and defaults.
        scope.d = K.n_2(
            label, onValueChange, modifier, enabledValue, readOnlyValue, textStyle, keyboardOptions, keyboardActions,
            singleLine, maxLines, minLinesValue, transformation, textLayoutCallback, interactionSource, colors, shape,
            changed, changed1, defaults
        )
    }
}
