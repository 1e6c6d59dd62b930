/** Bridge: the shrunk name of androidx.lifecycle.MutableLiveData (view model events X_2<T>()). */
package androidx.lifecycle

typealias X_2<T0> = androidx.lifecycle.MutableLiveData<T0>
