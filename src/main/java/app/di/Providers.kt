package app.di

import app.inject.AppComponent
import app.inject.AppComponentFactory
import app.inject.IndexedProvider
import dagger.internal.Provider
import dagger.internal.SingleCheck

/** The reusable bindings of the view-model component: built on the first get() and then kept. */
object Providers {
    @JvmStatic
    fun create(component: AppComponent, factory: AppComponentFactory, id: Int): Provider<Any?> =
        SingleCheck.provider(IndexedProvider(component, factory, id))
}
