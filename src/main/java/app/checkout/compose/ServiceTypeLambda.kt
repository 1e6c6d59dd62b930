/*
 * Adapts a captured service type, selection flag and callback into a two-argument composable
 * callback that forwards them, with p1 as the Composer, to u6.i_2.g.
 */
package app.checkout.compose

import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlin.jvm.internal.Lambda
import kotlin.Function2 as d_2
import kotlin.Function0 as a_2
import A.s1_2
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer as o_2

class ServiceTypeLambda(val serviceType: ServiceType, val selected: Boolean, onSelect: s1_2, val changedFlags: Int) : Lambda<Any>(2), d_2<Any?, Any?, Any> {
    /**
     * The callback is held as a Function0 but cast back to s1_2 in invoke, which holds because the
     * constructor only accepts an s1_2.
     */
    val onSelect: a_2<*> = onSelect

    override fun invoke(p1: Any?, p2: Any?): Any {
        u6.i_2.g(serviceType, selected, onSelect as s1_2, p1 as o_2, updateChangedFlags(changedFlags or 1))
        return Unit
    }
}
