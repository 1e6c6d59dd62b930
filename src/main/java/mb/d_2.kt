/** Bridge: the shrunk name of kotlin.coroutines.Continuation (last parameter of every suspend call; ContinuationImpl(d_2)). */
package mb

typealias d_2<T0> = kotlin.coroutines.Continuation<T0>
