/*
 * Hands out one of five objects chosen by factoryId. It reads provider as a javax.inject.Provider
 * for ids 0, 2 and 3, as a j_2 for id 1, and as a DispatcherModule otherwise. A mismatched pair
 * fails with a ClassCastException at get.
 */
package app.di

import K8.j_2
import R9.H_2
import android.content.Context
import app.ui.callbacks.DispatcherModule

class ProvidedInstanceFactory(
    @JvmField val provider: Any,
    @JvmField val factoryId: Int,
) : dagger.internal.Provider<Any> {
    /**
     * Nothing is cached here, so id 0 builds a new EnvironmentConfig on each call.
     */
    override fun get(): Any {
        val dependency = provider
        return when (factoryId) {
            0 -> {
                val context: Context = (dependency as javax.inject.Provider<*>).get() as Context
                EnvironmentConfig(context)
            }
            1 -> {
                val paymentConfiguration = dependency as j_2
                K8.a_2(paymentConfiguration, 0)
            }
            2 -> {
                val context: Context = (dependency as javax.inject.Provider<*>).get() as Context
                O8.g_2(context)
            }
            3 -> {
                val viewModel = (dependency as javax.inject.Provider<*>).get() as H_2
                val handle = viewModel.c
                Y5.c_2.W(handle)
                handle
            }
            else -> {
                // Every id outside 0..3 lands here, negative ones included. The cast only checks
                // the type, and the result is always Dispatchers.IO.
                dependency as DispatcherModule
                val scheduler = kotlinx.coroutines.Dispatchers.Default
                val ioDispatcher = kotlinx.coroutines.Dispatchers.IO
                Y5.c_2.W(ioDispatcher)
                ioDispatcher
            }
        }
    }
}
