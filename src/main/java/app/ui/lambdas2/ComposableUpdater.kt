/*
 * Holds every argument of one of two field composables in generic slots, so the same composable
 * can be rendered again with identical inputs. Each public constructor fixes a kind tag and
 * decides which argument goes into which slot. The matching branch in invoke casts each slot back
 * by that same position. A public constructor and its branch in invoke must therefore change
 * together, or the casts fail at runtime.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import app.cart5.MenuBuilderViewModel
import app.ui.callbacks2.ClickActionLambda
import app.ui.forms.AddressFieldComposables
import app.ui.handlers.ItemEventLambda
import app.ui.helpers.ComposableCallers
import app.ui.input.InputChangeLambda
import menu.MenuItemContentSection

// Re-invokes a composable with its captured arguments when its scope recomposes.
class ComposableUpdater private constructor(
    private val kind: Int,
    private val subject: Any,
    private val flag: Boolean,
    private val state: MutableState<*>,
    private val action: Function<*>,
    private val value: Any,
    private val extra: Any,
    private val content: Any,
    private val callback: Function1<*, *>,
    private val handler: Function<*>,
    private val holder: Any,
    private val enabled: Boolean,
    private val changed: Int,
    private val changedMask: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Address-field form with kind 1, although invoke sends any kind other than 0 here. The slots
     * are shuffled: onClick goes into action, textState into value, text into extra, onChange into
     * callback, onAction into handler and holderState into holder.
     */
    constructor(
        modifier: Modifier,
        flag: Boolean,
        state: MutableState<*>,
        onClick: Function0<*>,
        textState: androidx.compose.runtime.MutableState<*>,
        text: String,
        contentState: MutableState<*>,
        onChange: InputChangeLambda,
        onAction: ClickActionLambda,
        holderState: MutableState<*>,
        enabled: Boolean,
        changed: Int,
        changedMask: Int
    ) : this(
        1, modifier, flag, state, onClick, textState, text, contentState,
        onChange, onAction, holderState, enabled, changed, changedMask
    )

    /**
     * Menu-section form with kind 0. The slots are crossed: onOption is stored as action,
     * itemEvent as value, itemChange as extra, onSectionClick as callback and viewModel as holder,
     * and the kind 0 branch reads them back from those same slots.
     */
    constructor(
        flag: Boolean,
        section: MenuItemContentSection,
        enabled: Boolean,
        state: MutableState<*>,
        onSectionClick: SectionClickLambda,
        onOption: OptionLambda,
        content: Function2<*, *, *>,
        handler: Function3<*, *, *, *>,
        itemEvent: ItemEventLambda,
        itemChange: ItemChangeLambda,
        viewModel: MenuBuilderViewModel,
        changed: Int,
        changedMask: Int
    ) : this(
        0, section, flag, state, onOption, itemEvent, itemChange, content,
        onSectionClick, handler, viewModel, enabled, changed, changedMask
    )

    /**
     * p1 must be the Composer. p2 is cast to Number and its value is then ignored, so a
     * non-numeric p2 throws ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                (p2 as Number).toInt()
                // OR-ing 1 sets the lowest bit of the stored changed value before
                // updateChangedFlags, so 6 becomes 7 while 7 stays 7. changedMask is passed
                // without that bit.
                val updatedChanged = updateChangedFlags(changed or 1)
                val updatedMask = updateChangedFlags(changedMask)
                ComposableCallers.renderField(
                    flag,
                    subject as MenuItemContentSection,
                    enabled,
                    state,
                    callback as SectionClickLambda,
                    action as OptionLambda,
                    content as Function2<*, *, *>,
                    handler as Function3<*, *, *, *>,
                    value as ItemEventLambda,
                    extra as ItemChangeLambda,
                    holder as MenuBuilderViewModel,
                    composer,
                    updatedChanged,
                    updatedMask
                )
                return Unit
            }
            else -> {
                (p2 as Number).toInt()
                // The flags are handled the same way as in the section branch, so both replays
                // send identical bit patterns for the same stored values.
                val updatedChanged = updateChangedFlags(changed or 1)
                val updatedMask = updateChangedFlags(changedMask)
                AddressFieldComposables.renderAddressField(
                    subject as Modifier,
                    flag,
                    state,
                    action as Function0<*>,
                    value as androidx.compose.runtime.MutableState<*>,
                    extra as String,
                    content as MutableState<*>,
                    callback as InputChangeLambda,
                    handler as ClickActionLambda,
                    holder as MutableState<*>,
                    enabled,
                    composer,
                    updatedChanged,
                    updatedMask
                )
                return Unit
            }
        }
    }

}
