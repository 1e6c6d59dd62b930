/** Bridge: the shrunk name of dagger.internal.Provider (provider fields of the components; DoubleCheck.provider(g_2)). */
package gb

typealias g_2<T0> = dagger.internal.Provider<T0>
