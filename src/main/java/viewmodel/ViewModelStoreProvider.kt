/** Bridge: the renamed androidx.lifecycle.ViewModelProvider; get(class, key) = get(key, class.java). */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

typealias ViewModelStoreProvider = ViewModelProvider

fun <T : ViewModel> ViewModelProvider.get(modelClass: KClass<T>, key: String): T = get(key, modelClass.java)
