package app.textfield

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlin.jvm.internal.Ref

/**
 * Home's new order from a tile that builds an item (OrderClickCoroutine, kind 3), handed whether a restaurant is
 * stored for the cart: the overlay goes and the menu opens on the builder, with the tile's item in bundle.
 */
class CartItemLambda(
    val menuRef: Ref.ObjectRef<*>,
    val fragment: GreetingsFragment,
    val bundle: Bundle,
    val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(hasLocation: Boolean) {
        fragment.setOverlayVisible(false)
        if (hasLocation) fragment.findNavController().navigate(R.id.menuFragment, bundle)
    }
}
