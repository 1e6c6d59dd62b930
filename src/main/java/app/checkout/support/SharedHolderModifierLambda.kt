/*
 * Builds a composable modifier body that reads the current holder from SharedHolders and remembers
 * a HolderModifier made from its value; first and third are ignored.
 */
package app.checkout.support

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class SharedHolderModifierLambda(arity: Int) : Lambda<Any?>(arity), kotlin.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as Composer
        val impl = composer as Composer
        impl.startReplaceGroup(359872873)
        val holder = SharedHolders.current(impl)
        val holderChanged = impl.changed(holder)
        var slot = impl.rememberedValue()
        // A new HolderModifier is made only on first composition or when the holder differs from
        // the previous one.
        if (holderChanged || slot === Composer.Empty) {
            slot = HolderModifier(holder.value)
            impl.updateRememberedValue(slot)
        }
        val modifier = slot as HolderModifier
        impl.endReplaceGroup()
        return modifier
    }
}
