/**
 * Bridge: the shrunk name of runtime-livedata's observeAsState dispose result (Y0_2(1, liveData, observer): disposing it
 * removes the observer that the effect added).
 */
package K

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class Y0_2(private val kind: Int, private val liveData: Any?, private val observer: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        if (kind == 1) (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
    }
}
