/*
 * Adapts a Kotlin function into a Play services success listener, forwarding each result
 * unchanged.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

class CallbackSuccessListener(val onSuccessCallback: (Any?) -> Unit) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        onSuccessCallback(result)
    }
}
