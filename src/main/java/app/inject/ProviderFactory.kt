package app.inject

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.converter.Converters
import app.core.DataStoreFileProducer
import app.core.RequestInterceptor
import api.model.EventBus
import app.home.mapper.HomeContentMapper
import app.ui.mapper.UiStateMapper
import app.network3.ApiService
import app.network3.TokenAuthenticator
import app.repository.MenuRepositoryImpl
import app.util.AppSingleton
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.google.android.libraries.places.api.Places
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import md.f0_2
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import okhttp3.logging.HttpLoggingInterceptor

/** Builds the singleton binding of [AppComponent] selected by [id]. */
class ProviderFactory(
    val component: AppComponent,
    val id: Int
) : dagger.internal.Provider<Any> {

    /**
     * Each call constructs a new object; ids outside 0 to 19 throw AssertionError carrying the id.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                // The held value must be a Context; anything else throws ClassCastException at
                // this cast.
                val context = component.contextHolder.b as Context
                Y5.c_2.W(context)
                // Only one DataStore may be active per file, so this binding must be created once;
                // SupervisorJob keeps one failed write from cancelling the scope.
                PreferenceDataStoreFactory.create(
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(context, 0)
                )
            }
            1 -> HomeContentMapper(component.repositoryProvider.get(), component.dataMapperProvider.get())
            2 -> MenuRepositoryImpl(
                component.apiServiceProvider.get(),
                component.variablesDaoProvider.get(),
                component.dataStoreProvider.get(),
                component.eventBusProvider.get()
            )
            3 -> component.retrofitProvider.get().b(ApiService::class.java)
            4 -> {
                val client = component.okHttpClientProvider.get()
                val builder = f0_2()
                builder.b = client
                builder.a()
                val gson = Gson()
                builder.d.add(nd.a_2(gson))
                builder.b()
            }
            5 -> {
                val authenticator = component.authenticatorProvider.get()
                val interceptor = HttpLoggingInterceptor()
                // The interceptor stays in the chain, but with NONE it logs no request or response
                // data.
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.MINUTES
                builder.r = Util.c(unit)
                builder.t = Util.c(unit)
                builder.s = Util.c(unit)
                // Added ahead of the logging interceptor, so it runs before it on every call.
                builder.c.add(RequestInterceptor())
                builder.c.add(interceptor)
                // OkHttp consults this authenticator when a response carries an authentication
                // challenge, such as 401.
                builder.g = authenticator
                builder.build()
            }
            6 -> TokenAuthenticator(component.dataStoreProvider.get(), component.eventBusProvider.get())
            7 -> EventBus()
            8 -> {
                // Every DAO binding goes through the database binding, so resolving any DAO builds
                // the database first.
                val dao = component.databaseProvider.get().getMenuSelectionDao()
                Y5.c_2.W(dao)
                dao
            }
            9 -> {
                val context = component.contextHolder.b as Context
                Y5.c_2.W(context)
                // the converters binding is resolved but not handed to the builder
                component.convertersProvider.get()
                // The file name locates the on-disk database; renaming it leaves existing data
                // behind.
                val builder = app.ui.support.G_2.p(context, ChoptDatabase::class.java, "chopt.db")
                builder.l = false
                builder.m_2 = true
                builder.a(ChoptDatabase.firstMigration, ChoptDatabase.secondMigration, ChoptDatabase.thirdMigration)
                builder.b() as ChoptDatabase
            }
            10 -> Converters
            11 -> {
                val context = component.contextHolder.b as Context
                Y5.c_2.W(context)
                UiStateMapper(context)
            }
            12 -> {
                val context = component.contextHolder.b as Context
                Y5.c_2.W(context)
                // Places must already be initialized with an API key, or createClient throws.
                Places.createClient(context)
            }
            13 -> {
                val dao = component.databaseProvider.get().getUserDietDao()
                Y5.c_2.W(dao)
                dao
            }
            14 -> {
                val dispatcher = Dispatchers.IO
                Y5.c_2.W(dispatcher)
                dispatcher
            }
            15 -> AppSingleton()
            16 -> {
                val dao = component.databaseProvider.get().getLocationDao()
                Y5.c_2.W(dao)
                dao
            }
            17 -> {
                val dao = component.databaseProvider.get().getPdfMenuStandardDao()
                Y5.c_2.W(dao)
                dao
            }
            18 -> {
                val dao = component.databaseProvider.get().getHoursDao()
                Y5.c_2.W(dao)
                dao
            }
            19 -> {
                val dao = component.databaseProvider.get().getDynamicTextDao()
                Y5.c_2.W(dao)
                dao
            }
            else -> throw AssertionError(id)
        }
    }
}
