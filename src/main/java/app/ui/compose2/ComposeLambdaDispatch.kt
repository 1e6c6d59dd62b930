/*
 * Two-argument restart lambda that takes a Composer from its first argument, ignores the second,
 * sets bit 0 of changedBits before updateChangedFlags, and by kind calls TextLinkScope.a,
 * H0.g0_2.b with an S6.SignedOutAccountState, or, for any other kind, BaseFragment.content.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import com.welriro.welriro.android.app.base.BaseFragment
import androidx.compose.foundation.text.TextLinkScope

class ComposeLambdaDispatch(val changedBits: Int, val kind: Int, val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val finalChanged = updateChangedFlags(changedBits or 1)
        when (kind) {
            0 -> (target as TextLinkScope).a(composer, finalChanged)
            1 -> H0.g0_2.b((target as S6.SignedOutAccountState), composer, finalChanged)
            else -> BaseFragment.content((target as BaseFragment), composer, finalChanged)
        }
        return Unit
    }
}
