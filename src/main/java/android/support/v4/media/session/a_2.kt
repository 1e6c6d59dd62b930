/** Bridge: the shrunk name of the app's quantity picker (R8 merged it with WindowCompat and okio helpers). */
package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.R

object a_2 {
    /**
     * The quantity of a cart row: tapped, it opens to offer 0 (remove) to [maxQuantity]; the pick goes to
     * [onQtyUpdate] as text.
     */
    @Composable
    fun p(quantity: MutableState<*>, maxQuantity: Int, expanded: MutableState<Boolean>, modifier: Modifier, onQtyUpdate: (String) -> Unit) {
        Column(modifier) {
            Text("${quantity.value} \u25BE", Modifier.clickable { expanded.value = !expanded.value }.padding(8.dp))
            if (expanded.value) {
                for (count in 0..maxQuantity) {
                    Text(
                        if (count == 0) stringResource(R.string.label_remove) else count.toString(),
                        Modifier.clickable { expanded.value = false; onQtyUpdate(count.toString()) }.padding(8.dp),
                    )
                }
            }
        }
    }
}
