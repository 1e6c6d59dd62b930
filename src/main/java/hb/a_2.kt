/** Bridge: the shrunk name of javax.inject.Provider (providers handed to factories, generic in Kotlin). */
package hb

typealias a_2<T0> = javax.inject.Provider<T0>
