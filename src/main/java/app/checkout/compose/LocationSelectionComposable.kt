/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Discriminator 0, set by the first constructor, forwards a service type, location info,
 * a handler, two address lines and a serviceable flag to
 * CheckoutComposables.serviceLocationHeader. Discriminator 1, set by the second constructor,
 * forwards a view model, dynamic texts, an action, a Boolean, a MutableState and a click lambda to
 * D_2.Q. The field names fit the first constructor, so invoke casts each field back according to
 * the branch.
 */
package app.checkout.compose

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.dynamictext.AllDynamicTexts
import app.menu.ui.CheckoutComposables
import app.ui.lambdas2.ClickActionLambda3
import app.ui.callbacks.ActionDispatcher2
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo

class LocationSelectionComposable : Function2<Composer, Int, Unit> {

    private val discriminator: Int
    /**
     * Shared slots: the names fit the first constructor, and with discriminator 1 they hold the
     * second constructor's values.
     */
    private val selectionHandler: Any?
    private val serviceable: Boolean
    private val changed: Int
    private val serviceType: Any?
    private val locationInfo: Any?
    private val selectedAddress: Any?
    private val selectedAddressSubtitle: Any?

    constructor(
        serviceType: ServiceType?,
        locationInfo: CurrentLocationInfo?,
        selectionHandler: ActionDispatcher2,
        selectedAddress: String?,
        selectedAddressSubtitle: String?,
        serviceable: Boolean,
        flags: Int,
    ) {
        this.discriminator = 0
        this.serviceType = serviceType
        this.locationInfo = locationInfo
        this.selectionHandler = selectionHandler
        this.selectedAddress = selectedAddress
        this.selectedAddressSubtitle = selectedAddressSubtitle
        this.serviceable = serviceable
        this.changed = flags
    }

    /**
     * Parameters are stored crosswise: the Boolean goes to serviceable, the MutableState to
     * selectedAddress and the click lambda to selectedAddressSubtitle.
     */
    constructor(
        serviceType: CheckoutViewModel,
        locationInfo: AllDynamicTexts,
        selectionHandler: ValidatedValueAction,
        selectedAddress: Boolean,
        selectedAddressSubtitle: MutableState<*>,
        serviceable: ClickActionLambda3,
        flags: Int,
    ) {
        this.discriminator = 1
        this.serviceType = serviceType
        this.locationInfo = locationInfo
        this.selectionHandler = selectionHandler
        this.serviceable = selectedAddress
        this.selectedAddress = selectedAddressSubtitle
        this.selectedAddressSubtitle = serviceable
        this.changed = flags
    }

    override fun invoke(p1: Composer, p2: Int) {
        // The constructors set only 0 or 1, and any value other than 0 would also reach D_2.Q;
        // both branches set bit 0 on the stored flags and ignore the incoming p2.
        when (this.discriminator) {
            0 -> CheckoutComposables.serviceLocationHeader(
                this.serviceType as ServiceType?,
                this.locationInfo as CurrentLocationInfo?,
                this.selectionHandler as ActionDispatcher2,
                this.selectedAddress as String?,
                this.selectedAddressSubtitle as String?,
                this.serviceable,
                p1,
                updateChangedFlags(this.changed or 1),
            )

            else -> kotlin.jvm.internal.D_2.Q(
                this.serviceType as CheckoutViewModel,
                this.locationInfo as AllDynamicTexts,
                this.selectionHandler as ValidatedValueAction,
                this.serviceable,
                this.selectedAddress as MutableState<*>,
                this.selectedAddressSubtitle as ClickActionLambda3,
                p1,
                updateChangedFlags(this.changed or 1),
            )
        }
    }
}
