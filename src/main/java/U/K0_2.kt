/**
 * Bridge: the shrunk name of a merged content lambda of the fragments' bodies (in no file; written
 * from ComposableRenderer's calls): kind 1 the payment method list's content, kind 2 the FAQ and
 * support screen's content.
 */
package U

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import app.checkout.compose.ActionLambda
import app.constants.CartNavigationEvent
import app.dimens.AppTheme
import app.ui.callbacks2.ActionRunner
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListScreen
import com.welriro.welriro.android.app.ui.support.fragment.FaqAndSupportFragment

class K0_2(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            1 -> runtime.inComposition(composer) { (target as PaymentMethodListFragment).PaymentMethodListScreen() }
            2 -> runtime.inComposition(composer) { FaqAndSupportContent(target as FaqAndSupportFragment) }
        }
    }
}

/**
 * FAQ and support: the first commit's top bar (title and back, ActionLambda kind 2), then the way
 * to the questions and the way to contact support (ActionRunner kind 11, which hands on the flags
 * of the screen the user came from).
 */
@androidx.compose.runtime.Composable
private fun FaqAndSupportContent(fragment: FaqAndSupportFragment) {
    Column(Modifier.fillMaxWidth().padding(AppTheme.dimens(currentComposer).spacing)) {
        ActionLambda({ fragment.findNavController().navigateUp() }, 2).invoke(null, currentComposer, 0)
        TextButton(onClick = {
            (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.FaqSupportToFAQ, null, fragment)
        }) {
            Text(stringResource(R.string.label_faq))
        }
        TextButton(onClick = { ActionRunner(11, fragment).invoke() }) {
            Text(stringResource(R.string.header_contact_support))
        }
    }
}
