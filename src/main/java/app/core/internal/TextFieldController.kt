/*
 * Keeps one text field's value, validation state and focus as flows, and derives error,
 * completeness and form-entry flows from them. Input arrives through onValueChange or
 * onRawValueChange, is filtered by the config, stored in filteredValue and judged into
 * mutableFieldState. Focus arrives through onFocusChange. The derived flows are built once in init
 * from those sources, so later writes reach them without further calls.
 */
package app.core.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import combiners.PairCombiner
import derived.DerivedStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mappers.StateMapper
import stateflows.StateFlows

class TextFieldController(
    fieldConfig: FieldConfig,
    val callback: () -> Unit,
) : TextController, FormController, TextFieldLike, FieldLike {
    val config: FormFieldConfig
    val initial: String?
    val trailingIconFlow: StateFlow<*>
    val capitalizationMode: Int
    val keyboardKind: Int
    val transformation: VisualTransformation
    val labelFlow: MutableStateFlow<*>
    /**
     * The filtered text. fieldValueFlow and contentDescriptionFlow are both read-only views of it,
     * so the content description is the field text itself.
     */
    val filteredValue: MutableStateFlow<String>
    val fieldValueFlow: StateFlow<String>
    val contentDescriptionFlow: StateFlow<String>
    /**
     * Starts at DetailStates.INITIAL and is replaced only by onValueChange.
     */
    val mutableFieldState: MutableStateFlow<Detail>
    val fieldStateFlow: StateFlow<Detail>
    val loadingFlow: StateFlow<*>
    /**
     * Set only by onFocusChange, and combined with the field state to decide whether an error is
     * shown.
     */
    val focused: MutableStateFlow<Boolean>
    val visibleErrorFlow: DerivedStateFlow<*>
    /**
     * Yields the state's error only while visibleErrorFlow is true, through DispatchFunction1 kind
     * 0; otherwise it yields null.
     */
    val errorFlow: DerivedStateFlow<*>
    val completeFlow: DerivedStateFlow<*>
    /**
     * A FormFieldEntry of the current value and its completeness, built by FormEntryFactory.
     */
    val formFieldValueFlow: DerivedStateFlow<*>

    init {
        config = fieldConfig
        // No initial value, so initialValue() reports null.
        initial = null
        trailingIconFlow = fieldConfig.trailingIcon
        capitalizationMode = fieldConfig.capitalization
        keyboardKind = fieldConfig.keyboard
        // No visual transformation, so the shown text equals the filtered text.
        transformation = VisualTransformation.None
        labelFlow = MutableStateFlow(fieldConfig.label)
        filteredValue = MutableStateFlow("")
        fieldValueFlow = filteredValue.asStateFlow()
        // Kept only as a local, to feed formFieldValueFlow below.
        val rawValue = StateFlows.map(filteredValue, ControllerFunction(this, 0))
        contentDescriptionFlow = filteredValue.asStateFlow()
        mutableFieldState = MutableStateFlow<Detail>(DetailStates.INITIAL)
        fieldStateFlow = mutableFieldState.asStateFlow()
        loadingFlow = fieldConfig.loading
        focused = MutableStateFlow(false)
        visibleErrorFlow = StateFlows.combine(mutableFieldState, focused, PairCombiner(1))
        errorFlow = StateFlows.map(visibleErrorFlow, DispatchFunction1(this, 0))
        completeFlow = StateFlows.map(mutableFieldState, StateMapper(this, 1))
        // completeFlow comes first to match FormEntryFactory's (isComplete, value) argument order.
        formFieldValueFlow = StateFlows.combine(completeFlow, rawValue, FormEntryFactory(0))
    }

    override fun label(): StateFlow<*> = labelFlow

    override fun loading(): StateFlow<*> = loadingFlow

    override fun visualTransformation(): VisualTransformation = transformation

    override fun placeholder(): StateFlow<*> = StateFlows.of(null)

    override fun error(): StateFlow<*> = errorFlow

    override fun capitalization(): Int = capitalizationMode

    override fun trailingIcon(): StateFlow<*> = trailingIconFlow

    override fun getContentDescription(): StateFlow<*> = contentDescriptionFlow

    override fun fieldState(): StateFlow<*> = fieldStateFlow

    /**
     * Selections are ignored by this text field.
     */
    override fun onItemSelected(item: FormItem) {}

    @Composable
    override fun ComposeUI(
        enabled: Boolean,
        field: FieldHolder,
        modifier: Modifier,
        hiddenIdentifiers: Set<*>?,
        lastTextFieldIdentifier: FieldIdentifier?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
    ) {
        com.bumptech.glide.d_2.a(this, null)
    }

    override fun autofillType(): i0.i_2? = null

    override fun onFocusChange(hasFocus: Boolean) {
        focused.value = hasFocus
    }

    override fun onRawValueChange(rawValue: String) {
        // The config converts raw values to display form, which then takes the same path as typed
        // input.
        onValueChange(config.convertFromRaw(rawValue))
    }

    override fun initialValue(): String? = initial

    override fun keyboardType(): Int = keyboardKind

    override fun fieldValue(): StateFlow<*> = fieldValueFlow

    override fun onValueChange(displayFormatted: String): Detail? {
        val old = mutableFieldState.value
        val filtered = config.filter(displayFormatted)
        // filteredValue is written before the state is recomputed, so observers can briefly see
        // the new text paired with the old state.
        filteredValue.value = filtered
        val updated = config.determineState(filteredValue.value)
        mutableFieldState.value = updated
        // Returns the new state only when it differs from the old one; an edit that leaves the
        // state equal returns null, and TextChangeListener then skips its callback.
        return if (mutableFieldState.value != old) mutableFieldState.value else null
    }

    override fun isComplete(): StateFlow<*> = completeFlow

    override fun formFieldValue(): DerivedStateFlow<*> = formFieldValueFlow

    override fun visibleError(): StateFlow<*> = visibleErrorFlow

    override fun showOptionalLabel(): Boolean = false
}
