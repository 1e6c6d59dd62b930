package app.checkout.support

import kotlin.jvm.internal.Lambda

class SharedHolderModifierLambda(arity: Int) : Lambda<Any?>(arity), kotlin.Function3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as U.o_2
        val impl = composer as U.s_2
        impl.V(359872873)
        val holder = SharedHolders.current(impl)
        val holderChanged = impl.h(holder)
        var slot = impl.K()
        // holder.value is read only when the slot is rebuilt, that is, when the holder changes or
        // the slot is empty.
        if (holderChanged || slot === U.n_2.a) {
            slot = HolderModifier(holder.value)
            impl.f0(slot)
        }
        val modifier = slot as HolderModifier
        impl.s(false)
        return modifier
    }
}
