/*
 * Lays out the edit-address actions inside one layout node: a clickable delete label and a save
 * entry whose proceed flag is worked out from the form. Both DeleteAddressAction and
 * SaveAddressAction get the same dto and keyboard controller, so each acts on the state shown
 * here. The node is set up before any child is emitted, and endNode closes it after the last one.
 */
package address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.Context

import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto

import components.LocationComponents

import editaddress.DeleteAddressAction

import handlers.SaveAddressAction

import kotlin.jvm.internal.Lambda

import semantics.ButtonSemantics

class EditAddressContent(
    private val dto: EditAddressContentDto,
    private val scope: androidx.compose.ui.platform.SoftwareKeyboardController,
    private val context: Context,
    private val request: AddressApiRequest
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // When the masked flags equal 2 and the composer is skipping, nothing is emitted, and
        // skipToGroupEnd keeps the composer's groups balanced.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node
            val modifier = Modifier
            val colArrange = Arrangement.Top
            val alignment = Alignment.Start
            val rowG = E.E_2.a(colArrange, alignment, composer, 0)
            val composerImpl = composer
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = dc.k_2.Q(composer, modifier)
            val nodeFactory = G0.o_2.b
            // Emitting the node below needs an Applier; without one the call ends by throwing
            // NullPointerException.
            if (composerImpl.applier !is Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            // On first composition a new node is created from nodeFactory, and on recomposition
            // the existing node is reused. The endNode at the end closes it, so the two calls must
            // stay paired.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            y0.c_2.x0(composer, rowG, G0.o_2.g)
            y0.c_2.x0(composer, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            // The key hash is stored and applied only when inserting or when it differs from the
            // remembered value, so an unchanged hash causes no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composer, materialized, G0.o_2.d)

            val deleteString = Ib.K_2.d0(composer, R.string.label_delete_address_layout)
            val deleteBlock = DeleteAddressAction(5, scope, dto)
            LocationComponents.clickableLabel(deleteString, deleteBlock, composer, 0)

            val saveString = Ib.K_2.d0(composer, R.string.label_edit_address_save_bt)
            // Saving may proceed only with non-empty address text, isSaving not true (null counts
            // as not saving) and no server error. For example, empty text gives false, while any
            // text with isSaving null and serverError false gives true. The text value must be a
            // CharSequence, or the cast throws.
            val proceed = (dto.addressState.value as CharSequence).length > 0 &&
                dto.viewModel.isSaving.value != true && !dto.serverError
            val modifierCall = N0.l.b(modifier, false, ButtonSemantics(context, 1))
            val saveAction = SaveAddressAction(scope, dto, request, 1)

            dc.k_2.a(0, composer, modifierCall, saveString, saveAction, proceed)
            composerImpl.endNode()
        }
    }
}
