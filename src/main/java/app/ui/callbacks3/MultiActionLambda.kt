package app.ui.callbacks3

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment

/**
 * An action chosen by kind, as its callers hand it: 2, home's new order from a tile to the menu or a category
 * (OrderClickCoroutine, once checkServiceLocation has chosen the restaurant): the menu opens with bundle.
 */
class MultiActionLambda(val kind: Int, val target: Any?, val payload: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as GreetingsFragment).findNavController().navigate(R.id.menuFragment, payload as Bundle)
        }
    }
}
