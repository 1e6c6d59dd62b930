/*
 * Builds a view-model dependency graph on top of AppComponent and hands it to Hilt's view-model
 * factory. The constructor creates the providers in declaration order, each from the singleton
 * component, this component and an integer index. The ones wrapped in DoubleCheck.provider cache
 * their first result for the life of this component. Getter aliases expose some providers by name.
 * getHiltViewModelMap builds a new LazyClassKeyMap on every call, keyed by fully qualified class
 * name, so the two HomeViewModel classes from different packages keep separate entries. The create
 * methods build objects directly from these providers and from singletonComponent. Every field is
 * a val, so nothing is reassigned after construction.
 */
package app.inject

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle as s0_2
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.internal.LazyClassKeyMap
import app.bridge.DataAdapter
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import app.cart6.RewardsManager
import app.checkout.CheckoutService
import app.di.Providers
import app.expiry.RewardDataMapper
import com.welriro.welriro.android.app.ChoptApplication
import com.welriro.welriro.android.app.util.ReCaptchaTokenGenerator
import com.welriro.welriro.android.app.util.RecaptchaUseCase

/**
 * Implements Hilt's ViewModelFactoriesEntryPoint, so Hilt's factory reads the two view-model maps
 * below from an instance of this class. singletonComponent supplies application-wide bindings such
 * as the context holder, data store and dispatcher. savedStateOwner is the s0_2 handle given to
 * the constructor, and savedStateHandle returns it again.
 */
class AppComponentFactory(
    val singletonComponent: AppComponent,
    menuCategory: SingletonComponent,
    val savedStateOwner: s0_2
) : HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.internal.GeneratedComponent {
    // Providers are created in the order of their declaration; each one is identified by its switch index.
    val scopedProvider2 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 2))
    /**
     * Unlike the DoubleCheck fields, provider4 and the other Providers.create results get no
     * caching added in this class. Whether repeated get() calls on them share an instance is
     * decided by Providers.create.
     */
    val provider4 = Providers.create(singletonComponent, this, 4)
    val provider3 = Providers.create(singletonComponent, this, 3)
    val provider5 = Providers.create(singletonComponent, this, 5)
    /**
     * DoubleCheck.provider wraps the indexed provider so the first get() builds the value under a
     * lock. Every later get() on scopedProvider1 returns that same object. scopedProvider2 above
     * is wrapped the same way.
     */
    val scopedProvider1 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 1))
    /**
     * indexedProvider0 is not wrapped in DoubleCheck. It is the PaymentViewModel entry of
     * getHiltViewModelMap, and every entry in that map is an unwrapped IndexedProvider like this
     * one.
     */
    val indexedProvider0 = IndexedProvider(singletonComponent, this, 0)
    val scopedProvider8 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 8))
    val provider9 = Providers.create(singletonComponent, this, 9)
    val provider10 = Providers.create(singletonComponent, this, 10)
    val provider11 = Providers.create(singletonComponent, this, 11)
    val provider13 = Providers.create(singletonComponent, this, 13)
    val provider14 = Providers.create(singletonComponent, this, 14)
    val scopedProvider12 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 12))
    val scopedProvider15 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 15))
    val scopedProvider7 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 7))
    val scopedProvider16 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 16))
    val scopedProvider17 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 17))
    val provider19 = Providers.create(singletonComponent, this, 19)
    val scopedProvider20 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 20))
    val scopedProvider18 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 18))
    val provider24 = Providers.create(singletonComponent, this, 24)
    val provider23 = Providers.create(singletonComponent, this, 23)
    val provider25 = Providers.create(singletonComponent, this, 25)
    val provider22 = Providers.create(singletonComponent, this, 22)
    val scopedProvider21 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 21))
    val scopedProvider27 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 27))
    val scopedProvider26 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 26))
    val indexedProvider6 = IndexedProvider(singletonComponent, this, 6)
    val provider30 = Providers.create(singletonComponent, this, 30)
    val provider31 = Providers.create(singletonComponent, this, 31)
    val provider32 = Providers.create(singletonComponent, this, 32)
    val provider29 = Providers.create(singletonComponent, this, 29)
    val provider34 = Providers.create(singletonComponent, this, 34)
    val provider35 = Providers.create(singletonComponent, this, 35)
    val provider33 = Providers.create(singletonComponent, this, 33)
    val provider37 = Providers.create(singletonComponent, this, 37)
    val provider36 = Providers.create(singletonComponent, this, 36)
    val provider38 = Providers.create(singletonComponent, this, 38)
    val indexedProvider28 = IndexedProvider(singletonComponent, this, 28)
    val scopedProvider40 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 40))
    val indexedProvider39 = IndexedProvider(singletonComponent, this, 39)
    val provider43 = Providers.create(singletonComponent, this, 43)
    val provider44 = Providers.create(singletonComponent, this, 44)
    val provider42 = Providers.create(singletonComponent, this, 42)
    val indexedProvider41 = IndexedProvider(singletonComponent, this, 41)
    val scopedProvider47 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 47))
    val scopedProvider46 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 46))
    val provider49 = Providers.create(singletonComponent, this, 49)
    val provider48 = Providers.create(singletonComponent, this, 48)
    val provider51 = Providers.create(singletonComponent, this, 51)
    val provider50 = Providers.create(singletonComponent, this, 50)
    val indexedProvider45 = IndexedProvider(singletonComponent, this, 45)
    val indexedProvider52 = IndexedProvider(singletonComponent, this, 52)
    val indexedProvider53 = IndexedProvider(singletonComponent, this, 53)
    val provider56 = Providers.create(singletonComponent, this, 56)
    val provider55 = Providers.create(singletonComponent, this, 55)
    val indexedProvider54 = IndexedProvider(singletonComponent, this, 54)
    val indexedProvider57 = IndexedProvider(singletonComponent, this, 57)
    val indexedProvider58 = IndexedProvider(singletonComponent, this, 58)
    val provider61 = Providers.create(singletonComponent, this, 61)
    val provider60 = Providers.create(singletonComponent, this, 60)
    val provider62 = Providers.create(singletonComponent, this, 62)
    val indexedProvider59 = IndexedProvider(singletonComponent, this, 59)
    val provider64 = Providers.create(singletonComponent, this, 64)
    val indexedProvider63 = IndexedProvider(singletonComponent, this, 63)
    val indexedProvider65 = IndexedProvider(singletonComponent, this, 65)
    val indexedProvider66 = IndexedProvider(singletonComponent, this, 66)
    val provider69 = Providers.create(singletonComponent, this, 69)
    val provider70 = Providers.create(singletonComponent, this, 70)
    val provider68 = Providers.create(singletonComponent, this, 68)
    val indexedProvider67 = IndexedProvider(singletonComponent, this, 67)
    val indexedProvider71 = IndexedProvider(singletonComponent, this, 71)
    val indexedProvider72 = IndexedProvider(singletonComponent, this, 72)
    val provider75 = Providers.create(singletonComponent, this, 75)
    val provider74 = Providers.create(singletonComponent, this, 74)
    val indexedProvider73 = IndexedProvider(singletonComponent, this, 73)
    val indexedProvider76 = IndexedProvider(singletonComponent, this, 76)
    val provider79 = Providers.create(singletonComponent, this, 79)
    val provider80 = Providers.create(singletonComponent, this, 80)
    val provider78 = Providers.create(singletonComponent, this, 78)
    val indexedProvider77 = IndexedProvider(singletonComponent, this, 77)
    val provider83 = Providers.create(singletonComponent, this, 83)
    val provider82 = Providers.create(singletonComponent, this, 82)
    val indexedProvider81 = IndexedProvider(singletonComponent, this, 81)
    val indexedProvider84 = IndexedProvider(singletonComponent, this, 84)
    val indexedProvider85 = IndexedProvider(singletonComponent, this, 85)
    val scopedProvider88 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 88))
    val scopedProvider87 = dagger.internal.DoubleCheck.provider(IndexedProvider(singletonComponent, this, 87))
    val indexedProvider86 = IndexedProvider(singletonComponent, this, 86)
    /**
     * Each index from 0 to 89 is used exactly once, though declaration order differs from index
     * order. Every provider receives this component before the later fields are assigned. So
     * declaration order matters only if a provider reads the component while it is still being
     * built; reads after construction see every field set.
     */
    val indexedProvider89 = IndexedProvider(singletonComponent, this, 89)

    // The bindings under the names that ServiceFactory reads them by.
    val savedStateHandle get() = savedStateOwner
    /**
     * Each alias is a get()-only property that returns an existing field, so every read yields the
     * same provider object. Aliases of DoubleCheck fields, such as cartInteractorProvider for
     * scopedProvider7, hand out one shared instance per component. apiResponseProvider returns
     * provider30 exactly as Providers.create built it.
     */
    val apiResponseProvider get() = provider30
    val authUseCaseProvider get() = provider78
    val cartInteractorProvider get() = scopedProvider7
    val cartPromotionManagerProvider get() = provider64
    val cartRepositoryProvider get() = scopedProvider8
    val cartRewardsApplierProvider get() = scopedProvider16
    val cartRewardsProcessorProvider get() = scopedProvider17
    val cartRewardsSelectorProvider get() = scopedProvider18
    val checkoutMapperProvider get() = provider29
    val contentRepositoryProvider get() = provider13
    val dateTimeHolderProvider get() = provider70
    val deviceInfoCollectorProvider get() = scopedProvider88
    val dressingSectionBuilderProvider get() = provider11
    val getDropDataUseCaseProvider get() = scopedProvider15
    val homeTileLoaderProvider get() = scopedProvider46
    val itemDataMapperProvider get() = provider44
    val localDaoProvider get() = provider4
    val locationDetailsMapperProvider get() = provider35
    val locationInteractorProvider get() = provider33
    val locationRepositoryProvider get() = provider34
    val locationServiceCallProvider get() = provider10
    val menuMapperProvider get() = provider51
    val orderDataMapperProvider get() = provider32
    val orderHistoryMapperProvider get() = provider48
    val orderHistoryRepositoryProvider get() = provider49
    val paymentCardRepositoryProvider get() = scopedProvider2
    val paymentCardUtilsProvider get() = provider5
    val paymentInteractorProvider get() = scopedProvider1
    val paymentServiceClientProvider get() = scopedProvider27
    val phoneVerificationRepositoryProvider get() = provider75
    val phoneVerificationUseCaseProvider get() = provider74
    val pointExchangeCtaUseCaseProvider get() = scopedProvider21
    val pricingRepositoryProvider get() = provider43
    val profileLoaderProvider get() = provider36
    val profileRepositoryProvider get() = provider3
    val promoControllerProvider get() = scopedProvider40
    val promoDataMapperProvider get() = provider9
    val promoInteractorProvider get() = scopedProvider26
    val promotionCalculatorProvider get() = provider62
    val remainingDaysFormatterProvider get() = provider25
    val reorderItemMapperProvider get() = provider24
    val repositoryMapperProvider get() = provider42
    val requestSenderProvider get() = provider61
    val resetPasswordUseCaseProvider get() = provider82
    val responseMapperProvider get() = provider37
    val rewardDataMapperProvider get() = provider14
    val rewardDataSourceProvider get() = provider50
    val rewardHistoryMapperProvider get() = provider68
    val rewardHistoryRepositoryProvider get() = provider69
    val rewardItemLoaderProvider get() = provider38
    val rewardItemsMapperProvider get() = scopedProvider20
    val rewardsCartMapperProvider get() = provider19
    val rewardsHistoryMapperProvider get() = provider23
    val rewardsHistoryRepositoryProvider get() = provider22
    /**
     * scopedProvider12 is also what createRepository reads. So the CheckoutService built there
     * shares its RewardsManager with anything fetched through this alias on the same component
     * instance.
     */
    val rewardsManagerProvider get() = scopedProvider12
    val rewardsMapperProvider get() = provider31
    val safeRequestProvider get() = provider83
    val serviceCallHandlerProvider get() = scopedProvider47
    val stripeUserRepositoryProvider get() = provider56
    val stripeUserUseCaseProvider get() = provider55
    val supportRepositoryProvider get() = scopedProvider87
    val syncMapperProvider get() = provider80
    val syncProcessorProvider get() = provider79
    val validateItemsUseCaseProvider get() = provider60


    /** The view models this component makes, by class name, for Hilt's view-model factory. */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
        LazyClassKeyMap.of(mapOf(
        paymentui.PaymentViewModel::class.java.name to indexedProvider0,
        cart.CartViewModel::class.java.name to indexedProvider6,
        app.checkout.CheckoutViewModel::class.java.name to indexedProvider28,
        dropui.DropViewModel::class.java.name to indexedProvider39,
        app.location.address.BaseScreenViewModel::class.java.name to indexedProvider52,
        app.location.address.LocationViewModel::class.java.name to indexedProvider53,
        stripeui.StripeViewModel::class.java.name to indexedProvider54,
        rewardsui.RewardsViewModel::class.java.name to indexedProvider57,
        com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel::class.java.name to indexedProvider58,
        app.cart5.MenuViewModel::class.java.name to indexedProvider59,
        menu.MenuItemViewModel::class.java.name to indexedProvider63,
        rewardsoverview.RewardsOverviewViewModel::class.java.name to indexedProvider65,
        app.location.delivery.ReorderViewModel::class.java.name to indexedProvider66,
        rewardhistoryui.RewardHistoryViewModel::class.java.name to indexedProvider67,
        paymentlist.PaymentListViewModel::class.java.name to indexedProvider71,
        paymentcardui.PaymentCardViewModel::class.java.name to indexedProvider72,
        app.verification.PhoneVerificationViewModel::class.java.name to indexedProvider73,
        app.account.AccountViewModel::class.java.name to indexedProvider76,
        auth.viewmodel.AuthViewModel::class.java.name to indexedProvider77,
        app.resetpassword.ResetPasswordViewModel::class.java.name to indexedProvider81,
        menu.MenuRewardsViewModel::class.java.name to indexedProvider84,
        paymententry.PaymentEntryViewModel::class.java.name to indexedProvider85,
        app.support.SupportViewModel::class.java.name to indexedProvider86,
        pricingui.PricingViewModel::class.java.name to indexedProvider41,
        app.home2.HomeViewModel::class.java.name to indexedProvider45,
        app.home.viewmodel.HomeViewModel::class.java.name to indexedProvider89,
        )) as Map<Class<*>, javax.inject.Provider<ViewModel>>

    /**
     * An empty map means this component registers no assisted view-model factories. The unwrapped
     * providers in getHiltViewModelMap are its only source of view models.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Returns a new DataAdapter on each call, with its raw field set to the application context
     * held by singletonComponent.contextHolder.
     */
    public fun createContextHelper(): DataAdapter {
        // provideContext reads the context stored in the ApplicationContextModule. The same read
        // backs the self extension at the end of this file.
        val b = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextHolder)
        // checkNotNullFromProvides throws a NullPointerException if the module yielded null, so
        // raw is never assigned null below.
        Preconditions.checkNotNullFromProvides(b)
        val r = DataAdapter()
        // raw is set after construction, so DataAdapter's constructor runs before the adapter
        // holds any context.
        r.raw = b
        return r
    }

    /**
     * Builds a fresh CheckoutService per call from two of this component's providers and two of
     * the singleton component's. Because scopedProvider12 is DoubleCheck-wrapped, every
     * CheckoutService from one component instance shares the same RewardsManager. provider14
     * supplies the mapper with no caching added here.
     */
    public fun createRepository(): CheckoutService {
        val b = singletonComponent
        // Each get() result is cast to the constructor's parameter type. A provider yielding
        // another type throws ClassCastException at this call, not at compile time.
        val r = CheckoutService(
        	scopedProvider12.get() as RewardsManager, provider14.get() as RewardDataMapper,
        	b.dataStoreProvider.get() as DataStore<Preferences>, b.dispatcherProvider.get() as kotlinx.coroutines.CoroutineDispatcher)
        return r
    }

    public companion object {
        /**
         * Lives in the companion, so it takes the component as an argument instead of using this.
         * It reads only factory.singletonComponent.
         */
        public fun createRecaptchaUseCase(
            factory: AppComponentFactory
        ) : RecaptchaUseCase {
            // Contexts.getApplication resolves the provided context to its Application.
            val b = Contexts.getApplication(
            	ApplicationContextModule_ProvideContextFactory.provideContext(factory.singletonComponent.contextHolder))
            // Throws NullPointerException if no Application was found, before the cast below runs.
            Preconditions.checkNotNullFromProvides(b)
            // The cast fails unless the Application is the app's own application class. The !!
            // throws if that object's recaptchaClient is null at this moment.
            val d = (b as ChoptApplication).recaptchaClient!!
            // A new ReCaptchaTokenGenerator is made for every RecaptchaUseCase, so calls share no
            // generator instance.
            val r = RecaptchaUseCase(d,
            	ReCaptchaTokenGenerator())
            return r
        }
    }
}

/** The application context that the module holds, as the bindings read it. */
val ApplicationContextModule.self: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
