/** Bridge: the shrunk name of androidx.lifecycle.ViewModelStoreOwner (owner producer of viewModels()). */
package androidx.lifecycle

typealias L0_2 = androidx.lifecycle.ViewModelStoreOwner
