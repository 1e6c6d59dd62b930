package app.di

import app.inject.AppComponent
import app.inject.AppComponentFactory
import app.inject.ServiceFactory
import dagger.internal.Provider
import dagger.internal.SingleCheck

/** A reusable binding of the view-model component: built on first use, then kept. */
object Providers {
    @JvmStatic
    fun create(component: AppComponent, factory: AppComponentFactory, id: Int): Provider<Any?> =
        SingleCheck.provider(ServiceFactory(component, factory, id))
}
