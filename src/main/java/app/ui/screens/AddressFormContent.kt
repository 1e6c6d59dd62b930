/*
 * Renders one of two composable bodies, chosen by the kind fixed at construction. Kind 0 wraps
 * ChangePasswordTopBarContent in a remembered composable lambda and passes it to P.S.c together
 * with a background color resource. Kind 1 emits a padded column node holding name, phone and
 * email fields, then a label and a checked value passed to a_2.n. Each field is wired to its
 * MutableState through a setter remembered in its own replace group. The primary constructor is
 * private, and the two secondary constructors store their arguments in the shared fields in
 * different orders, so invoke casts every field back to the type its kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ChangePasswordDto
import app.ui.callbacks.TextStateSetter
import app.menu.ui.PasswordTextState
import app.ui.focus.FocusController
import app.ui.forms.EmailField
import app.ui.forms.NameField
import app.ui.forms.PhoneField
import app.ui.input.InputStateUpdater
import app.ui.toggle.CheckedStateSetter
import com.welriro.welriro.android.app.R

// Kind 0 draws the change password top bar; kind 1 draws the address form.
@Suppress("UNCHECKED_CAST")
class AddressFormContent private constructor(
    private val kind: Int,
    private val host: Any,
    private val useAddressState: MutableState<*>,
    private val nameState: Any,
    private val phoneState: Any,
    private val emailState: State<*>,
) : Function2<Composer, Int, Unit> {

    /**
     * For kind 0 the fields do not match their names: host holds the view model, useAddressState
     * holds formState, nameState and phoneState hold onBack and onSave, and emailState holds
     * topBarState. This order must stay in step with the casts in the kind 0 branch of invoke.
     */
    constructor(
        viewModel: ChangePasswordDto,
        onBack: PasswordTextState,
        onSave: PasswordTextState,
        topBarState: State<Boolean>,
        formState: MutableState<String>,
    ) : this(0, viewModel, formState, onBack, onSave, topBarState)

    /**
     * For kind 1 each argument lands in the field of the same name, and the focus controller
     * becomes host.
     */
    constructor(
        focusController: FocusController,
        useAddressState: MutableState<Boolean>,
        nameState: MutableState<String>,
        phoneState: MutableState<String>,
        emailState: MutableState<String>,
    ) : this(1, focusController, useAddressState, nameState, phoneState, emailState)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The group is skipped, keeping its last output, only when the flag test passes
                // and the composer reports that it may skip. In every other case the whole body is
                // emitted again.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = colorResource(R.color.chopt_green, composer, 0)
                    // These casts undo the kind 0 constructor's storage order. The casts to
                    // ChangePasswordDto and PasswordTextState fail with ClassCastException if that
                    // order is wrong; the generic state casts are unchecked.
                    val topBarState = emailState as State<Boolean>
                    val formState = useAddressState as MutableState<String>
                    val viewModel = host as ChangePasswordDto
                    val onBack = nameState as PasswordTextState
                    val onSave = phoneState as PasswordTextState
                    // rememberComposableLambda keeps one lambda instance in the composition and
                    // updates the block it runs, so P.S.c receives a stable content parameter
                    // across recompositions.
                    P.S.c(
                        null,
                        background,
                        0L,
                        0f,
                        null,
                        rememberComposableLambda(
                            567320840,
                            true,
                            ChangePasswordTopBarContent(viewModel, onBack, onSave, topBarState, formState),
                            composer,
                            54,
                        ),
                        composer,
                        196608,
                        29,
                    )
                }
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The 24 dp value is used twice: as the column's side padding, and as the
                    // wider gap above the address control. Gaps between the fields are 16 dp.
                    val horizontalPadding = 24.dp
                    val columnModifier = Modifier.padding(horizontal = horizontalPadding)
                    // Column layout node holding the form fields.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first insertion a new ComposeUiNode is created; on later passes the
                    // existing node is reused. Everything emitted before endNode becomes a child
                    // of this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered value, so ordinary recompositions skip that update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    val fieldSpacing = 16.dp
                    // A 16 dp spacer comes before each field, so the column opens with a gap above
                    // the name field.
                    Spacer(Modifier.height(fieldSpacing), composer, 0)
                    val name = nameState as MutableState<String>
                    val nameValue = name.value
                    // The setter is built only when its slot still holds Composer.Empty, which is
                    // on first composition. Because it has no key, it stays bound to the state
                    // object it was first given, even if a different name state arrives later.
                    composer.startReplaceGroup(-1846923434)
                    var onNameChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onNameChange === empty) {
                        onNameChange = InputStateSetter(name, 0)
                        composer.updateRememberedValue(onNameChange)
                    }
                    composer.endReplaceGroup()
                    val focusController = host as FocusController
                    // Reading name.value during composition subscribes this body to that state, so
                    // any write to it recomposes the column and redraws the field. All three
                    // fields share the same focus controller.
                    NameField(nameValue, focusController, onNameChange as (String) -> Unit, composer, 448)

                    Spacer(Modifier.height(fieldSpacing), composer, 0)
                    val phone = phoneState as MutableState<String>
                    val phoneValue = phone.value
                    // Phone and email follow the name field's pattern, each with its own group key
                    // and its own setter class.
                    composer.startReplaceGroup(-1846912072)
                    var onPhoneChange = composer.rememberedValue()
                    if (onPhoneChange === empty) {
                        onPhoneChange = InputStateUpdater(phone, 1)
                        composer.updateRememberedValue(onPhoneChange)
                    }
                    composer.endReplaceGroup()
                    PhoneField(phoneValue, focusController, onPhoneChange as (String) -> Unit, composer, 448)

                    Spacer(Modifier.height(fieldSpacing), composer, 0)
                    val email = emailState as MutableState<String>
                    val emailValue = email.value
                    composer.startReplaceGroup(-1846900390)
                    var onEmailChange = composer.rememberedValue()
                    if (onEmailChange === empty) {
                        onEmailChange = TextStateSetter(email, 11)
                        composer.updateRememberedValue(onEmailChange)
                    }
                    composer.endReplaceGroup()
                    EmailField(emailValue, focusController, onEmailChange as (String) -> Unit, composer, 448)

                    // The wider 24 dp gap separates the contact fields from the address control
                    // below them.
                    Spacer(Modifier.height(horizontalPadding), composer, 0)
                    val label = stringResource(R.string.label_address_checkbox, composer, 0)
                    val useAddress = useAddressState as MutableState<Boolean>
                    val checked = useAddress.value
                    // The checked value is read from useAddressState, and its change callback is a
                    // CheckedStateSetter remembered once, in the same way as the field setters.
                    composer.startReplaceGroup(-1846888441)
                    var onCheckedChange = composer.rememberedValue()
                    if (onCheckedChange === empty) {
                        onCheckedChange = CheckedStateSetter(useAddress, 1)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    composer.endReplaceGroup()
                    android.support.v4.media.session.a_2.n(
                        label,
                        checked,
                        null,
                        null,
                        onCheckedChange as (Boolean) -> Unit,
                        composer,
                        24576,
                        12,
                    )
                    // Closes the column node. It must pair with startReusableNode on every path
                    // through this branch, or the composition's node structure becomes unbalanced.
                    composer.endNode()
                }
            }
        }
    }
}
