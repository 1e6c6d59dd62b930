/*
 * Maps each numeric id to one object of the app's dependency graph: the preferences data store,
 * the HTTP stack, the Room database and its DAOs, mappers and a few helpers. Dependencies of a
 * binding are never built inline. They are fetched through the component's named providers, so
 * each provider field must resolve to the type cast here. The network chain runs from the OkHttp
 * client through Retrofit and the generated ApiService into the repository and HomeContentMapper.
 * The database binding feeds every DAO branch.
 */
package app.inject

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.converter.Converters
import app.core.DataStoreFileProducer
import app.core.RequestInterceptor
import app.variables.VariableDao
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import api.model.EventBus
import app.home.mapper.HomeContentMapper
import app.ui.mapper.UiStateMapper
import app.network3.ApiHost
import app.network3.ApiService
import app.network3.TokenAuthenticator
import app.sync.VariablesRepositoryImpl
import app.util.AppSingleton
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.google.android.libraries.places.api.Places
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import navigation.HomeNavigationHelper
import dagger.internal.Preconditions
import androidx.room.Room
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Builds the singleton binding of [AppComponent] selected by [id]. */
class ProviderFactory(
    val component: AppComponent,
    val id: Int
) : dagger.internal.Provider<Any> {

    /**
     * Each call constructs a new object; ids outside 0 to 21 throw AssertionError carrying the id.
     */
    override fun get(): Any? {
        // An id with no branch falls to else and throws, so a new binding needs both a new branch
        // here and a matching id where providers are created.
        return when (id) {
            0 -> {
                // The context comes from the component's holder, and checkNotNullFromProvides
                // throws NullPointerException if it is null.
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                Preconditions.checkNotNullFromProvides(context)
                // The store does its IO on a scope whose SupervisorJob keeps one failed child from
                // cancelling the others. Each call builds a new store, and DataStore rejects two
                // active instances on one file, so this branch must be resolved once per file.
                PreferenceDataStoreFactory.create(
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, 0)
                )
            }
            // Each cast assumes what the named provider returns, and a mismatch fails with
            // ClassCastException only when get() runs.
            1 -> HomeContentMapper(component.repositoryProvider.get() as VariablesRepositoryImpl, component.dataMapperProvider.get() as UiStateMapper)
            // The repository combines the remote ApiService, the local DAO, preferences and the
            // event bus.
            2 -> VariablesRepositoryImpl(
                component.apiServiceProvider.get() as ApiService,
                component.variablesDaoProvider.get() as VariableDao,
                component.dataStoreProvider.get() as DataStore<Preferences>,
                component.eventBusProvider.get() as EventBus
            )
            // Retrofit generates the ApiService implementation from the interface's annotations.
            3 -> (component.retrofitProvider.get() as Retrofit).create(ApiService::class.java)
            4 -> {
                val client = component.okHttpClientProvider.get() as OkHttpClient
                val builder = Retrofit.Builder()
                builder.client(client)
                // The server's address is a setting, so that runs and tests point it at this machine.
                builder.baseUrl(ApiHost.baseUrl)
                // A default Gson with no custom type adapters converts request and response
                // bodies.
                val gson = Gson()
                builder.addConverterFactory(GsonConverterFactory.create(gson))
                builder.build()
            }
            5 -> {
                val authenticator = component.authenticatorProvider.get()
                val interceptor = HttpLoggingInterceptor()
                // Level NONE keeps the logging interceptor in the chain but makes it write
                // nothing.
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.MINUTES
                // Connect, write and read each time out after one minute.
                builder.connectTimeout(1, unit)
                builder.writeTimeout(1, unit)
                builder.readTimeout(1, unit)
                // Application interceptors run in the order added, so RequestInterceptor handles
                // each request before the logging interceptor sees it.
                builder.addInterceptor(RequestInterceptor())
                builder.addInterceptor(interceptor)
                // OkHttp calls the authenticator on a 401 response to get a retried request, or
                // null to give up.
                builder.authenticator(authenticator as TokenAuthenticator)
                builder.build()
            }
            6 -> TokenAuthenticator(component.dataStoreProvider.get() as DataStore<Preferences>, component.eventBusProvider.get() as EventBus)
            // A new bus is built on each call, so consumers share one only if the component caches
            // this binding.
            7 -> EventBus()
            8 -> {
                val dao = VariableDao(component.databaseProvider.get() as ChoptDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            9 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                Preconditions.checkNotNullFromProvides(context)
                // the converters binding is resolved but not handed to the builder
                component.convertersProvider.get()
                val builder = Room.databaseBuilder(context, ChoptDatabase::class.java, "chopt.db")
                builder.fallbackToDestructiveMigration()
                // Registered migrations step the schema from 9 to 12. With destructive fallback,
                // an upgrade with no path, such as 8 to 12, drops and recreates the tables and
                // loses stored rows.
                builder.addMigrations(ChoptDatabase.MIGRATION_9_10, ChoptDatabase.MIGRATION_10_11, ChoptDatabase.MIGRATION_11_12)
                // build() returns the database object, and Room opens the file on first access.
                builder.build()
            }
            // Converters is returned as it is, without constructing anything.
            10 -> Converters
            11 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                Preconditions.checkNotNullFromProvides(context)
                UiStateMapper(context)
            }
            12 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                Preconditions.checkNotNullFromProvides(context)
                // Places.createClient throws IllegalStateException unless Places was initialized
                // with an API key before this binding is resolved.
                Places.createClient(context)
            }
            13 -> {
                // Each DAO branch from here through 20 asks the database provider for the database
                // and takes one DAO from it.
                val dao = (component.databaseProvider.get() as ChoptDatabase).getUserDietDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            14 -> {
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                // The shared IO dispatcher is returned as it is, not a new instance.
                dispatcher
            }
            // AppSingleton is constructed fresh on each call.
            15 -> AppSingleton()
            16 -> {
                val dao = (component.databaseProvider.get() as ChoptDatabase).getLocationDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            17 -> {
                val dao = (component.databaseProvider.get() as ChoptDatabase).getPdfMenuStandardDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            18 -> {
                val dao = (component.databaseProvider.get() as ChoptDatabase).getHoursDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            19 -> {
                val dao = (component.databaseProvider.get() as ChoptDatabase).getDynamicTextDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            20 -> {
                val dao = (component.databaseProvider.get() as ChoptDatabase).getZonesDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            // Contexts.getApplication unwraps ContextWrapper layers until it reaches the
            // Application, and throws if none is found.
            21 -> HomeNavigationHelper(
                Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder))
            )
            else -> throw AssertionError(id)
        }
    }
}
