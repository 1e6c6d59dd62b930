/*
 * Runs block on every call: kind 0 casts the result to ViewModelStoreOwner, kind 2 returns true,
 * and other kinds return Unit.
 */
package app.ui.callbacks3

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(val kind: Int, val block: () -> Any?) :
    Function0<Any?> {

    override fun invoke(): Any? {
        if (kind == 0) {
            return block() as ViewModelStoreOwner
        } else if (kind == 2) {
            block()
            return true
        } else {
            block()
            return Unit
        }
    }
}
