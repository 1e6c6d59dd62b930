package app.ui.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

/**
 * The item that always follows the saved addresses (app/ui/screens/AddressListBuilder), even when there are none:
 * the link that adds an address, which runs [onClick]. It is the "add addresses" link of the merged item content
 * app/rewards/LocationItemContent (its last kind, the same (action, kind) pair), which stays out.
 */
class RetryItemContent(private val onClick: () -> Unit, @Suppress("unused") private val kind: Int) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Text(
            stringResource(R.string.label_add_addresses),
            Modifier.clickable(onClick = onClick).padding(vertical = 12.dp),
            color = colorResource(R.color.chopt_green),
            textDecoration = TextDecoration.Underline,
            style = AppTypography.body,
        )
    }

    /** The generic entry of Function3 (a lazy list calls its item content through it), which the Compose compiler leaves out. */
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        runtime.inComposition(composer as androidx.compose.runtime.Composer) { invoke(scope as LazyItemScope) }
}
