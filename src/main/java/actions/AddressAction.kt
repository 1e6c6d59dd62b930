package actions

import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto

/**
 * A click handler of the edit-address screen, picked by [kind] (written from its one call: kind 20 is the top
 * bar's button, which goes back through the screen's back callback).
 */
class AddressAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as EditAddressContentDto).editAddressClickables.onClickBack()
        }
    }
}
