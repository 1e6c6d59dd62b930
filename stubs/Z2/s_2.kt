/** Stand-in under a shrunk name of a holder whose state o ViewAction kind 12 reads. Nothing of the app creates one. */
package Z2

import androidx.compose.runtime.State

class s_2(@JvmField val o: State<Any?>)
