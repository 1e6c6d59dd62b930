/*
 * Builds one object of the app's dependency graph, picked by an integer id fixed at construction.
 * get() switches on that id and constructs a view model, interactor, repository, mapper or helper,
 * pulling each collaborator from a provider on appComponent or moduleComponent and casting it to
 * the parameter type. Small pieces such as DateTimeUtil, CartSummaries, ModeHandler,
 * MenuCalculator, ReorderCardMapper, OrderDayUtil and PayloadHolder are constructed inline, so
 * each get() call makes new ones of those. Dependencies run downward: view models take interactors
 * and loaders, and those in turn take repositories, mappers, ApiService, SettingsStore, the event
 * bus, DAOs and the dispatcher. The factory holds no state beyond the two components and the id;
 * ids 0 to 89 each have a branch.
 */
package app.inject

import app.network3.ApiService
import android.content.Context
import auth.viewmodel.AuthViewModel
import app.sync2.SyncProcessor
import authdomain.AuthUseCase
import authmapper.SyncMapper
import app.flow.enummap.PaymentCardUtils
import cartdata.CartRepository
import app.cart6.CartInteractor
import app.cart6.MenuCalculator
import app.cart6.RewardsManager
import cartstore.CartStore
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.OrderDayUtil
import local.LocalDao
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import drop.GetDropDataUseCase
import promo.holder.PromoController
import promo.holder.PromoInteractor
import dropui.DropViewModel
import api.model.EventBus as AppEventBus
import flow.MutableStateFlowFactory
import app.home.viewmodel.HomeViewModel as HomeContentProvider
import app.home.mapper.HomeContentMapper
import app.home2.HomeViewModel
import app.coroutine.HomeTileLoader
import app.promotion2.RepositoryMapper
import pricingdata.PricingRepository
import pricingmapper.ItemDataMapper
import app.request.ServiceCallHandler
import app.location.LocationInteractor
import locationdata.LocationRepository
import app.coroutines.state.LocationDetailsMapper
import app.location.address.BaseScreenViewModel
import mapper.PromoDataMapper
import mapper.RewardsMapper
import app.location.service.LocationServiceCall
import app.location.service.RequestSender
import menuhelper.MenuHelper
import app.dressing.DressingSectionBuilder
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.dressing.MenuMapper
import app.promotion.ValidateItemsUseCase
import app.orderhistory2.OrderHistoryMapper
import app.orderhistory.OrderHistoryRepository
import app.flow.continuations.ApiResponse
import app.clip.PayloadHolder
import app.payments.interactor.PaymentInteractor
import app.payments.braintree.PaymentCardRepository
import paymentcardui.PaymentCardViewModel
import paymententry.PaymentEntryViewModel
import paymentlist.PaymentListViewModel
import app.payment.client.PaymentServiceClient
import paymentui.PaymentViewModel
import app.network2.ProfileRepository
import app.network2.UserRepository
import profilemapper.ResponseMapper
import provider.InstanceProvider
import app.reorder2.ReorderItemMapper
import app.resetpassword.ResetPasswordViewModel
import app.net.SafeRequest
import resetpassworddomain.ResetPasswordUseCase
import app.rewards.mapper.RewardItemsMapper
import app.location.routing.RewardsCartMapper
import app.dateholder.DateTimeHolder
import app.expiry.RemainingDaysFormatter
import app.expiry.RewardDataMapper
import app.repository.ContentRepository
import shared.ModeHandler
import storedb.HoursDao
import storedb.LocationDao
import storedb.PdfMenuDao
import storedb.ZonesDao
import app.data.DataStore as SettingsStore
import app.checkout2.StripeUserRepository
import stripedomain.StripeUserUseCase
import stripeui.StripeViewModel
import app.cart.CartSummaries
import app.support.SupportViewModel
import app.device.DeviceInfoCollector
import supportdomain.SupportRepository
import app.verification.PhoneVerificationViewModel
import verificationdata.PhoneVerificationRepository
import verificationdomain.PhoneVerificationUseCase
import app.account.AccountViewModel
import app.cart6.CartRewardsApplier
import app.rewards.menu.RewardItemLoader
import app.location.address.LocationViewModel
import app.promotion.RewardDataSource
import app.coroutines.flow.ProfileLoader
import app.location.delivery.ReorderViewModel
import app.expiry.RewardsHistoryMapper
import app.cart6.CartRewardsProcessor
import app.cart6.CartRewardsSelector
import app.promotion.PromotionCalculator
import app.reorder.ReorderCardMapper
import app.location.routing.RewardsHistoryRepository
import rewardsui.RewardsViewModel
import rewardsoverview.RewardsOverviewViewModel
import rewardhistorydata.RewardHistoryRepository
import app.continuations.RewardHistoryMapper
import rewardhistoryui.RewardHistoryViewModel
import cart.CartViewModel
import app.cart6.PointExchangeCtaUseCase
import app.cart5.MenuViewModel
import app.promotion2.CartPromotionManager
import mapper.OrderDataMapper
import app.rewards.menu.CheckoutMapper
import app.checkout.CheckoutViewModel
import pricingui.PricingViewModel
import menu.MenuItemViewModel
import menu.MenuRewardsViewModel

/**
 * Creates the instance bound to [id] from the singleton and view-model scoped providers.
 */
class ServiceFactory(
    @JvmField val appComponent: AppComponent,
    @JvmField val moduleComponent: AppComponentFactory,
    @JvmField val id: Int,
) : InstanceProvider<Any?> {
    /**
     * Nothing is resolved until get() runs, and each call re-runs the whole branch. Every cast is
     * checked only when it executes: a provider handing back another type throws
     * ClassCastException, and one handing back null throws as well, because all target types are
     * non-null.
     */
    override fun get(): Any? {
        // Branches match by value, so source order does not matter; 42 sits after 43 and 44 yet is
        // still reached for id 42. Any id outside 0 to 89 falls to the else branch and throws
        // AssertionError carrying the id. Kotlin evaluates arguments left to right, so providers
        // are queried in parameter order unless a branch hoists some into locals first.
        return when (id) {
            0 -> {
                // Because three values are hoisted into locals, PaymentInteractor, the recaptcha
                // use case and the event bus are all resolved before SettingsStore, even though
                // SettingsStore is the first constructor argument.
                val paymentInteractor = moduleComponent.paymentInteractorProvider.get() as PaymentInteractor
                // The recaptcha use case is built by a function called on AppComponentFactory with
                // moduleComponent, not read from a provider; branches 0, 28, 54, 77 and 85 obtain
                // it this way on each call.
                val recaptchaUseCase = AppComponentFactory.createRecaptchaUseCase(moduleComponent)
                val eventBus = appComponent.eventBusProvider.get() as AppEventBus
                return PaymentViewModel(
                    appComponent.settingsStoreProvider.get() as SettingsStore,
                    paymentInteractor,
                    recaptchaUseCase,
                    eventBus
                )
            }
            // PaymentInteractor combines PaymentCardRepository (built by branch 2), profile data,
            // settings and PaymentCardUtils (branch 5); branches 0, 28, 45, 71, 72 and 85 take it
            // through paymentInteractorProvider.
            1 -> return PaymentInteractor(
                moduleComponent.paymentCardRepositoryProvider.get() as PaymentCardRepository,
                moduleComponent.profileRepositoryProvider.get() as ProfileRepository,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.paymentCardUtilsProvider.get() as PaymentCardUtils
            )
            // Besides ApiService, SettingsStore and the event bus, this repository receives the
            // context held in appComponent.contextHolder; all four inputs come from appComponent.
            2 -> return PaymentCardRepository(
                appComponent.contextHolder.self,
                appComponent.apiServiceProvider.get() as ApiService,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // UserRepository is wired from the same four inputs, in the same order, as
            // ContentRepository (13), StripeUserRepository (56) and SyncProcessor (79):
            // ApiService, LocalDao, SettingsStore and the event bus.
            3 -> return UserRepository(
                appComponent.apiServiceProvider.get() as ApiService,
                moduleComponent.localDaoProvider.get() as LocalDao,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // LocalDao is not constructed here; the database from databaseProvider is resolved and
            // its localDao() accessor is called on each get().
            4 -> return (appComponent.databaseProvider.get() as ChoptDatabase).localDao()
            // PaymentCardUtils has no dependencies; the same holds for PromoDataMapper (9),
            // RewardDataMapper (14), RewardItemsMapper (20), RemainingDaysFormatter (25),
            // OrderDataMapper (32) and SyncMapper (80), each created new per call.
            5 -> return PaymentCardUtils()
            // CartViewModel pulls in the rewards chain (applier 16, processor 17, manager 12,
            // selector 18, point-exchange use case 21), drop data (15) and the promo interactor
            // (26). createContextHelper() is called twice: once for the view model's own argument
            // and once to back the new CartSummaries.
            6 -> return CartViewModel(
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                moduleComponent.createContextHelper(),
                CartSummaries(moduleComponent.createContextHelper()),
                moduleComponent.createRepository(),
                appComponent.eventBusProvider.get() as AppEventBus,
                moduleComponent.cartRewardsApplierProvider.get() as CartRewardsApplier,
                moduleComponent.cartRewardsProcessorProvider.get() as CartRewardsProcessor,
                moduleComponent.rewardsManagerProvider.get() as RewardsManager,
                moduleComponent.cartRewardsSelectorProvider.get() as CartRewardsSelector,
                moduleComponent.pointExchangeCtaUseCaseProvider.get() as PointExchangeCtaUseCase,
                moduleComponent.getDropDataUseCaseProvider.get() as GetDropDataUseCase,
                moduleComponent.promoInteractorProvider.get() as PromoInteractor
            )
            // MenuCalculator is constructed inline, so each CartInteractor built here holds its
            // own instance. Its MenuHelper is read through
            // moduleComponent.singletonComponent.menuHelperProvider, whereas the other branches
            // use appComponent.menuHelperProvider.
            7 -> return CartInteractor(
                moduleComponent.cartRepositoryProvider.get() as CartRepository,
                moduleComponent.createContextHelper(),
                moduleComponent.promoDataMapperProvider.get() as PromoDataMapper,
                MenuCalculator(
                    moduleComponent.locationServiceCallProvider.get() as LocationServiceCall,
                    moduleComponent.dressingSectionBuilderProvider.get() as DressingSectionBuilder,
                    moduleComponent.singletonComponent.menuHelperProvider.get() as MenuHelper,
                    moduleComponent.createRepository()
                ),
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.getDropDataUseCaseProvider.get() as GetDropDataUseCase
            )
            // cartStoreProvider is used only in this branch, and ModeHandler is created inline
            // with the literal 1. CartRepository also takes the dispatcher alongside ApiService,
            // SettingsStore and the event bus.
            8 -> return CartRepository(
                appComponent.apiServiceProvider.get() as ApiService,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.cartStoreProvider.get() as CartStore,
                ModeHandler(1),
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            9 -> return PromoDataMapper()
            10 -> {
                // ApiService is hoisted into a local, so it is fetched before SettingsStore even
                // though it is passed second; branches 30, 43, 49 and 75 follow the same pattern,
                // and 69 also hoists the event bus.
                val apiService = appComponent.apiServiceProvider.get() as ApiService
                return LocationServiceCall(
                    appComponent.settingsStoreProvider.get() as SettingsStore,
                    apiService,
                    appComponent.eventBusProvider.get() as AppEventBus
                )
            }
            // DressingSectionBuilder depends only on the held context; branches 7 and 58 take it
            // through dressingSectionBuilderProvider.
            11 -> return DressingSectionBuilder(appComponent.contextHolder.self)
            // RewardsManager gets its own DateTimeUtil per construction, plus content, reward
            // mapping, profile and settings; branches 6, 16, 17, 19 and 57 take it through
            // rewardsManagerProvider.
            12 -> return RewardsManager(
                moduleComponent.contentRepositoryProvider.get() as ContentRepository,
                moduleComponent.rewardDataMapperProvider.get() as RewardDataMapper,
                DateTimeUtil(),
                moduleComponent.profileRepositoryProvider.get() as ProfileRepository,
                appComponent.settingsStoreProvider.get() as SettingsStore
            )
            // ContentRepository is taken by branches 12, 22, 36, 38, 62 and 64.
            13 -> return ContentRepository(
                appComponent.apiServiceProvider.get() as ApiService,
                moduleComponent.localDaoProvider.get() as LocalDao,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            14 -> return RewardDataMapper()
            15 -> {
                // The created util is not passed on
                DateTimeUtil()
                // GetDropDataUseCase takes no constructor arguments; branches 6, 7 and 39 receive
                // it through getDropDataUseCaseProvider.
                return GetDropDataUseCase()
            }
            // CartRewardsApplier combines RewardsManager, LocationServiceCall, CartRepository and
            // MenuHelper; only CartViewModel (6) takes it here.
            16 -> return CartRewardsApplier(
                moduleComponent.rewardsManagerProvider.get() as RewardsManager,
                moduleComponent.locationServiceCallProvider.get() as LocationServiceCall,
                moduleComponent.cartRepositoryProvider.get() as CartRepository,
                appComponent.menuHelperProvider.get() as MenuHelper
            )
            // CartRewardsProcessor needs both CartInteractor (7) and RewardsManager (12) plus the
            // dispatcher; branches 6, 28 and 63 take it.
            17 -> return CartRewardsProcessor(
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                appComponent.menuHelperProvider.get() as MenuHelper,
                moduleComponent.locationServiceCallProvider.get() as LocationServiceCall,
                moduleComponent.rewardsManagerProvider.get() as RewardsManager
            )
            // The two mappers come from branches 19 and 20; CartViewModel (6) is the only consumer
            // here.
            18 -> return CartRewardsSelector(
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                moduleComponent.rewardsCartMapperProvider.get() as RewardsCartMapper,
                moduleComponent.rewardItemsMapperProvider.get() as RewardItemsMapper
            )
            // RewardsCartMapper and RewardsHistoryRepository (22) both take RewardDataMapper from
            // branch 14.
            19 -> return RewardsCartMapper(
                moduleComponent.rewardsManagerProvider.get() as RewardsManager,
                moduleComponent.rewardDataMapperProvider.get() as RewardDataMapper
            )
            20 -> return RewardItemsMapper()
            // PointExchangeCtaUseCase wraps only RewardsHistoryRepository, built in branch 22.
            21 -> return PointExchangeCtaUseCase(moduleComponent.rewardsHistoryRepositoryProvider.get() as RewardsHistoryRepository)
            // Ten inputs, with DateTimeUtil the only one constructed inline. Because
            // CartInteractor is among them, every consumer of this repository (21, 28, 45, 57, 65,
            // 84) also depends on a CartInteractor.
            22 -> return RewardsHistoryRepository(
                moduleComponent.profileRepositoryProvider.get() as ProfileRepository,
                moduleComponent.contentRepositoryProvider.get() as ContentRepository,
                moduleComponent.rewardsHistoryMapperProvider.get() as RewardsHistoryMapper,
                moduleComponent.remainingDaysFormatterProvider.get() as RemainingDaysFormatter,
                moduleComponent.rewardDataMapperProvider.get() as RewardDataMapper,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                appComponent.menuHelperProvider.get() as MenuHelper,
                moduleComponent.locationServiceCallProvider.get() as LocationServiceCall,
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                DateTimeUtil()
            )
            // Takes a new DateTimeUtil and ReorderItemMapper from branch 24.
            23 -> return RewardsHistoryMapper(
                DateTimeUtil(),
                moduleComponent.reorderItemMapperProvider.get() as ReorderItemMapper
            )
            // ReorderItemMapper is taken by branches 23, 46 (wrapped in ReorderCardMapper) and 48.
            24 -> return ReorderItemMapper(
                appComponent.contextHolder.self,
                appComponent.menuHelperProvider.get() as MenuHelper,
                moduleComponent.locationServiceCallProvider.get() as LocationServiceCall,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                DateTimeUtil()
            )
            25 -> return RemainingDaysFormatter()
            // PromoInteractor and PromoController (40) are each built from nothing but
            // PaymentServiceClient (27).
            26 -> return PromoInteractor(moduleComponent.paymentServiceClientProvider.get() as PaymentServiceClient)
            // Only ApiService and the event bus, with no SettingsStore; ServiceCallHandler (47),
            // RequestSender (61) and SafeRequest (83) take the same pair.
            27 -> return PaymentServiceClient(
                appComponent.apiServiceProvider.get() as ApiService,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // The 19 positional arguments must stay in constructor order. Two DateTimeUtil
            // instances are made per call, one passed directly and one inside OrderDayUtil, and
            // createContextHelper() runs twice. The application is obtained from the held context
            // with Hilt's Contexts.getApplication, as in branches 65 and 73.
            28 -> return CheckoutViewModel(
                moduleComponent.checkoutMapperProvider.get() as CheckoutMapper,
                moduleComponent.locationInteractorProvider.get() as LocationInteractor,
                moduleComponent.paymentInteractorProvider.get() as PaymentInteractor,
                moduleComponent.rewardsHistoryRepositoryProvider.get() as RewardsHistoryRepository,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                moduleComponent.createContextHelper(),
                moduleComponent.profileLoaderProvider.get() as ProfileLoader,
                DateTimeUtil(),
                moduleComponent.paymentCardUtilsProvider.get() as PaymentCardUtils,
                CartSummaries(moduleComponent.createContextHelper()),
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                OrderDayUtil(DateTimeUtil()),
                moduleComponent.createRepository(),
                moduleComponent.rewardItemLoaderProvider.get() as RewardItemLoader,
                dagger.hilt.android.internal.Contexts.getApplication(appComponent.contextHolder.self),
                moduleComponent.cartRewardsProcessorProvider.get() as CartRewardsProcessor,
                AppComponentFactory.createRecaptchaUseCase(moduleComponent),
                moduleComponent.phoneVerificationUseCaseProvider.get() as PhoneVerificationUseCase
            )
            // CheckoutMapper draws on ApiResponse (30), RewardsMapper (31), OrderDataMapper (32),
            // PromoDataMapper (9) and CartRepository (8); only CheckoutViewModel (28) takes it.
            29 -> return CheckoutMapper(
                moduleComponent.apiResponseProvider.get() as ApiResponse,
                moduleComponent.rewardsMapperProvider.get() as RewardsMapper,
                moduleComponent.orderDataMapperProvider.get() as OrderDataMapper,
                moduleComponent.promoDataMapperProvider.get() as PromoDataMapper,
                moduleComponent.cartRepositoryProvider.get() as CartRepository
            )
            30 -> {
                val apiService = appComponent.apiServiceProvider.get() as ApiService
                return ApiResponse(
                    appComponent.settingsStoreProvider.get() as SettingsStore,
                    apiService,
                    appComponent.eventBusProvider.get() as AppEventBus
                )
            }
            // RewardsMapper needs only the held context and is taken by branches 29 and 48.
            31 -> return RewardsMapper(appComponent.contextHolder.self)
            32 -> return OrderDataMapper()
            // LocationInteractor pairs LocationRepository (34) with LocationDetailsMapper (35);
            // view models 28, 39, 45, 53 and 66 take it.
            33 -> return LocationInteractor(
                moduleComponent.locationRepositoryProvider.get() as LocationRepository,
                moduleComponent.locationDetailsMapperProvider.get() as LocationDetailsMapper
            )
            // The only branch that uses the location, PDF menu, hours and zones DAOs; all seven
            // inputs come from appComponent, none from moduleComponent.
            34 -> return LocationRepository(
                appComponent.apiServiceProvider.get() as ApiService,
                appComponent.locationDaoProvider.get() as LocationDao,
                appComponent.pdfMenuDaoProvider.get() as PdfMenuDao,
                appComponent.hoursDaoProvider.get() as HoursDao,
                appComponent.zonesDaoProvider.get() as ZonesDao,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // Gets the held context, settings and a new DateTimeUtil.
            35 -> return LocationDetailsMapper(
                appComponent.contextHolder.self,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                DateTimeUtil()
            )
            // ProfileLoader combines profile, content, ResponseMapper (37) and CartRepository (8);
            // branches 28, 45, 57, 63, 67 and 76 take it.
            36 -> return ProfileLoader(
                moduleComponent.profileRepositoryProvider.get() as ProfileRepository,
                moduleComponent.contentRepositoryProvider.get() as ContentRepository,
                moduleComponent.responseMapperProvider.get() as ResponseMapper,
                moduleComponent.cartRepositoryProvider.get() as CartRepository
            )
            37 -> return ResponseMapper(
                appComponent.contextHolder.self,
                DateTimeUtil()
            )
            // RewardItemLoader is taken only by CheckoutViewModel (28) and receives its own
            // context helper from createContextHelper().
            38 -> return RewardItemLoader(
                moduleComponent.contentRepositoryProvider.get() as ContentRepository,
                moduleComponent.locationServiceCallProvider.get() as LocationServiceCall,
                appComponent.menuHelperProvider.get() as MenuHelper,
                moduleComponent.createContextHelper()
            )
            // DropViewModel takes both promo entry points, PromoInteractor (26) and
            // PromoController (40), each wrapping PaymentServiceClient.
            39 -> return DropViewModel(
                moduleComponent.promoInteractorProvider.get() as PromoInteractor,
                moduleComponent.promoControllerProvider.get() as PromoController,
                moduleComponent.getDropDataUseCaseProvider.get() as GetDropDataUseCase,
                moduleComponent.locationInteractorProvider.get() as LocationInteractor,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                appComponent.settingsStoreProvider.get() as SettingsStore
            )
            40 -> return PromoController(moduleComponent.paymentServiceClientProvider.get() as PaymentServiceClient)
            // PricingViewModel reads pricing through RepositoryMapper (42) rather than
            // PricingRepository directly.
            41 -> return PricingViewModel(
                moduleComponent.repositoryMapperProvider.get() as RepositoryMapper,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                appComponent.settingsStoreProvider.get() as SettingsStore
            )
            // PricingRepository feeds RepositoryMapper in branch 42.
            43 -> {
                val apiService = appComponent.apiServiceProvider.get() as ApiService
                return PricingRepository(
                    appComponent.settingsStoreProvider.get() as SettingsStore,
                    apiService,
                    appComponent.eventBusProvider.get() as AppEventBus
                )
            }
            44 -> {
                // Only the presence of the context is required here
                appComponent.contextHolder.self
                return ItemDataMapper()
            }
            // RepositoryMapper pairs PricingRepository (43) with ItemDataMapper (44); branches 41,
            // 45, 63 and 67 take it.
            42 -> return RepositoryMapper(
                moduleComponent.pricingRepositoryProvider.get() as PricingRepository,
                moduleComponent.itemDataMapperProvider.get() as ItemDataMapper
            )
            // This HomeViewModel is the app.home2 type; the app.home.viewmodel class of the same
            // simple name is imported as HomeContentProvider and built in branch 89.
            // savedStateHandle is read directly from moduleComponent, as only here and in branch
            // 66.
            45 -> return HomeViewModel(
                moduleComponent.savedStateHandle,
                moduleComponent.homeTileLoaderProvider.get() as HomeTileLoader,
                moduleComponent.locationInteractorProvider.get() as LocationInteractor,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                moduleComponent.orderHistoryMapperProvider.get() as OrderHistoryMapper,
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                DateTimeUtil(),
                moduleComponent.profileLoaderProvider.get() as ProfileLoader,
                moduleComponent.rewardDataSourceProvider.get() as RewardDataSource,
                appComponent.menuHelperProvider.get() as MenuHelper,
                moduleComponent.repositoryMapperProvider.get() as RepositoryMapper,
                moduleComponent.rewardsHistoryRepositoryProvider.get() as RewardsHistoryRepository,
                moduleComponent.paymentInteractorProvider.get() as PaymentInteractor
            )
            // ReorderCardMapper is built inline around ReorderItemMapper (24), so each
            // HomeTileLoader gets its own wrapper; ServiceCallHandler comes from branch 47.
            46 -> return HomeTileLoader(
                moduleComponent.serviceCallHandlerProvider.get() as ServiceCallHandler,
                ReorderCardMapper(moduleComponent.reorderItemMapperProvider.get() as ReorderItemMapper)
            )
            47 -> return ServiceCallHandler(
                appComponent.apiServiceProvider.get() as ApiService,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // OrderHistoryMapper draws on OrderHistoryRepository (49), ReorderItemMapper (24) and
            // RewardsMapper (31); branches 45, 53 and 66 take it.
            48 -> return OrderHistoryMapper(
                moduleComponent.orderHistoryRepositoryProvider.get() as OrderHistoryRepository,
                moduleComponent.reorderItemMapperProvider.get() as ReorderItemMapper,
                moduleComponent.rewardsMapperProvider.get() as RewardsMapper
            )
            49 -> {
                val apiService = appComponent.apiServiceProvider.get() as ApiService
                return OrderHistoryRepository(
                    appComponent.settingsStoreProvider.get() as SettingsStore,
                    apiService,
                    appComponent.eventBusProvider.get() as AppEventBus
                )
            }
            // RewardDataSource pairs LocationServiceCall (10) with MenuMapper (51); HomeViewModel
            // (45) and MenuViewModel (59) take it.
            50 -> return RewardDataSource(
                moduleComponent.locationServiceCallProvider.get() as LocationServiceCall,
                moduleComponent.menuMapperProvider.get() as MenuMapper
            )
            51 -> return MenuMapper(appComponent.contextHolder.self)
            52 -> {
                moduleComponent.locationInteractorProvider.get() as LocationInteractor
                return BaseScreenViewModel().apply {
                    MutableStateFlowFactory.create(null)
                }
            }
            // As in CartViewModel, createContextHelper() is called twice: once directly and once
            // inside the new CartSummaries.
            53 -> return LocationViewModel(
                moduleComponent.locationInteractorProvider.get() as LocationInteractor,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                moduleComponent.createContextHelper(),
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                moduleComponent.orderHistoryMapperProvider.get() as OrderHistoryMapper,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus,
                CartSummaries(moduleComponent.createContextHelper())
            )
            // StripeViewModel reaches its repository through StripeUserUseCase (55) and
            // StripeUserRepository (56), and gets a recaptcha use case built for this call.
            54 -> return StripeViewModel(
                moduleComponent.stripeUserUseCaseProvider.get() as StripeUserUseCase,
                AppComponentFactory.createRecaptchaUseCase(moduleComponent)
            )
            55 -> return StripeUserUseCase(moduleComponent.stripeUserRepositoryProvider.get() as StripeUserRepository)
            56 -> return StripeUserRepository(
                appComponent.apiServiceProvider.get() as ApiService,
                moduleComponent.localDaoProvider.get() as LocalDao,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // RewardsViewModel takes both RewardsManager (12) and RewardsHistoryRepository (22).
            57 -> return RewardsViewModel(
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.profileLoaderProvider.get() as ProfileLoader,
                moduleComponent.rewardsManagerProvider.get() as RewardsManager,
                moduleComponent.rewardsHistoryRepositoryProvider.get() as RewardsHistoryRepository,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // MenuBuilderViewModel depends only on DressingSectionBuilder (11).
            58 -> return MenuBuilderViewModel(moduleComponent.dressingSectionBuilderProvider.get() as DressingSectionBuilder)
            // MenuViewModel takes ValidateItemsUseCase (60), PromotionCalculator (62) and
            // MenuMapper (51) along with cart, settings and menu inputs.
            59 -> return MenuViewModel(
                moduleComponent.rewardDataSourceProvider.get() as RewardDataSource,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus,
                moduleComponent.validateItemsUseCaseProvider.get() as ValidateItemsUseCase,
                appComponent.menuHelperProvider.get() as MenuHelper,
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                moduleComponent.menuMapperProvider.get() as MenuMapper,
                moduleComponent.promotionCalculatorProvider.get() as PromotionCalculator
            )
            // ValidateItemsUseCase wraps only RequestSender from branch 61.
            60 -> return ValidateItemsUseCase(moduleComponent.requestSenderProvider.get() as RequestSender)
            61 -> return RequestSender(
                appComponent.apiServiceProvider.get() as ApiService,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // PromotionCalculator combines ContentRepository and CartRepository; branches 59, 63
            // and 65 take it.
            62 -> return PromotionCalculator(
                moduleComponent.contentRepositoryProvider.get() as ContentRepository,
                moduleComponent.cartRepositoryProvider.get() as CartRepository
            )
            // Eleven arguments, including CartPromotionManager (64) and CartRewardsProcessor (17);
            // createContextHelper() again runs twice.
            63 -> return MenuItemViewModel(
                moduleComponent.profileLoaderProvider.get() as ProfileLoader,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                CartSummaries(moduleComponent.createContextHelper()),
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.createContextHelper(),
                appComponent.menuHelperProvider.get() as MenuHelper,
                moduleComponent.repositoryMapperProvider.get() as RepositoryMapper,
                moduleComponent.promotionCalculatorProvider.get() as PromotionCalculator,
                moduleComponent.cartPromotionManagerProvider.get() as CartPromotionManager,
                moduleComponent.cartRewardsProcessorProvider.get() as CartRewardsProcessor
            )
            // CartPromotionManager is taken only by MenuItemViewModel (63).
            64 -> return CartPromotionManager(
                moduleComponent.contentRepositoryProvider.get() as ContentRepository,
                moduleComponent.cartRepositoryProvider.get() as CartRepository,
                moduleComponent.locationServiceCallProvider.get() as LocationServiceCall,
                appComponent.menuHelperProvider.get() as MenuHelper
            )
            // PayloadHolder is built inline with its own DateTimeUtil and the literal 3, separate
            // from the DateTimeUtil passed second, so each call creates two DateTimeUtil
            // instances.
            65 -> return RewardsOverviewViewModel(
                dagger.hilt.android.internal.Contexts.getApplication(appComponent.contextHolder.self),
                DateTimeUtil(),
                moduleComponent.rewardsHistoryRepositoryProvider.get() as RewardsHistoryRepository,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                PayloadHolder(
                    DateTimeUtil(),
                    3
                ),
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                moduleComponent.promotionCalculatorProvider.get() as PromotionCalculator
            )
            // ReorderViewModel reads savedStateHandle directly from moduleComponent, like
            // HomeViewModel (45).
            66 -> return ReorderViewModel(
                moduleComponent.savedStateHandle,
                moduleComponent.orderHistoryMapperProvider.get() as OrderHistoryMapper,
                moduleComponent.locationInteractorProvider.get() as LocationInteractor,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                appComponent.dispatcherProvider.get() as TaskDispatcher,
                moduleComponent.paymentCardUtilsProvider.get() as PaymentCardUtils,
                DateTimeUtil()
            )
            // RewardHistoryViewModel uses RewardHistoryMapper (68), a separate chain from the
            // RewardsHistoryRepository of branch 22.
            67 -> return RewardHistoryViewModel(
                moduleComponent.rewardHistoryMapperProvider.get() as RewardHistoryMapper,
                moduleComponent.profileLoaderProvider.get() as ProfileLoader,
                moduleComponent.cartInteractorProvider.get() as CartInteractor,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.repositoryMapperProvider.get() as RepositoryMapper
            )
            // RewardHistoryMapper pairs RewardHistoryRepository (69) with DateTimeHolder (70); the
            // repository is a distinct type from RewardsHistoryRepository (22).
            68 -> return RewardHistoryMapper(
                moduleComponent.rewardHistoryRepositoryProvider.get() as RewardHistoryRepository,
                moduleComponent.dateTimeHolderProvider.get() as DateTimeHolder
            )
            // Both ApiService and the event bus are hoisted, so SettingsStore is resolved last
            // although it is the first argument.
            69 -> {
                val apiService = appComponent.apiServiceProvider.get() as ApiService
                val eventBus = appComponent.eventBusProvider.get() as AppEventBus
                return RewardHistoryRepository(
                    appComponent.settingsStoreProvider.get() as SettingsStore,
                    apiService,
                    eventBus
                )
            }
            // DateTimeHolder wraps a new DateTimeUtil on each call.
            70 -> return DateTimeHolder(DateTimeUtil())
            // PaymentListViewModel and PaymentCardViewModel (72) share PaymentInteractor (1) as
            // their payment source.
            71 -> return PaymentListViewModel(
                moduleComponent.paymentInteractorProvider.get() as PaymentInteractor,
                appComponent.eventBusProvider.get() as AppEventBus,
                appComponent.settingsStoreProvider.get() as SettingsStore
            )
            72 -> return PaymentCardViewModel(
                moduleComponent.paymentInteractorProvider.get() as PaymentInteractor,
                moduleComponent.paymentCardUtilsProvider.get() as PaymentCardUtils,
                appComponent.eventBusProvider.get() as AppEventBus,
                appComponent.settingsStoreProvider.get() as SettingsStore
            )
            // The application comes from Contexts.getApplication on the held context; the use case
            // is branch 74.
            73 -> return PhoneVerificationViewModel(
                dagger.hilt.android.internal.Contexts.getApplication(appComponent.contextHolder.self),
                moduleComponent.phoneVerificationUseCaseProvider.get() as PhoneVerificationUseCase
            )
            // PhoneVerificationUseCase wraps only the repository of branch 75; branches 28, 73 and
            // 76 take it.
            74 -> return PhoneVerificationUseCase(moduleComponent.phoneVerificationRepositoryProvider.get() as PhoneVerificationRepository)
            75 -> {
                val apiService = appComponent.apiServiceProvider.get() as ApiService
                return PhoneVerificationRepository(
                    appComponent.settingsStoreProvider.get() as SettingsStore,
                    apiService,
                    appComponent.eventBusProvider.get() as AppEventBus
                )
            }
            // AccountViewModel combines ProfileLoader (36) with the phone verification use case
            // (74).
            76 -> return AccountViewModel(
                moduleComponent.profileLoaderProvider.get() as ProfileLoader,
                moduleComponent.phoneVerificationUseCaseProvider.get() as PhoneVerificationUseCase,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // AuthViewModel reaches the network through AuthUseCase (78), SyncProcessor (79) and
            // SyncMapper (80), and gets its own recaptcha use case.
            77 -> return AuthViewModel(
                moduleComponent.authUseCaseProvider.get() as AuthUseCase,
                AppComponentFactory.createRecaptchaUseCase(moduleComponent)
            )
            78 -> return AuthUseCase(
                moduleComponent.syncProcessorProvider.get() as SyncProcessor,
                moduleComponent.syncMapperProvider.get() as SyncMapper
            )
            79 -> return SyncProcessor(
                appComponent.apiServiceProvider.get() as ApiService,
                moduleComponent.localDaoProvider.get() as LocalDao,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            80 -> return SyncMapper()
            // The reset-password chain runs ResetPasswordViewModel, ResetPasswordUseCase (82),
            // then SafeRequest (83), each level taking only the one below.
            81 -> return ResetPasswordViewModel(moduleComponent.resetPasswordUseCaseProvider.get() as ResetPasswordUseCase)
            82 -> return ResetPasswordUseCase(moduleComponent.safeRequestProvider.get() as SafeRequest)
            83 -> return SafeRequest(
                appComponent.apiServiceProvider.get() as ApiService,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // MenuRewardsViewModel takes RewardsHistoryRepository (22), settings and
            // CartInteractor.
            84 -> return MenuRewardsViewModel(
                moduleComponent.rewardsHistoryRepositoryProvider.get() as RewardsHistoryRepository,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                moduleComponent.cartInteractorProvider.get() as CartInteractor
            )
            85 -> {
                // All three providers are hoisted, so they resolve in the order interactor, event
                // bus, settings, and the recaptcha use case is built last.
                val paymentInteractor = moduleComponent.paymentInteractorProvider.get() as PaymentInteractor
                val eventBus = appComponent.eventBusProvider.get() as AppEventBus
                val settingsStore = appComponent.settingsStoreProvider.get() as SettingsStore
                return PaymentEntryViewModel(
                    settingsStore,
                    paymentInteractor,
                    AppComponentFactory.createRecaptchaUseCase(moduleComponent),
                    eventBus
                )
            }
            // SupportViewModel reaches the network only through SupportRepository (87).
            86 -> return SupportViewModel(
                moduleComponent.supportRepositoryProvider.get() as SupportRepository,
                appComponent.eventBusProvider.get() as AppEventBus,
                appComponent.settingsStoreProvider.get() as SettingsStore
            )
            // SupportRepository wraps DeviceInfoCollector; the network, settings and event-bus
            // inputs sit in the collector (88), not here.
            87 -> return SupportRepository(moduleComponent.deviceInfoCollectorProvider.get() as DeviceInfoCollector)
            // DeviceInfoCollector takes the held context plus ApiService, SettingsStore and the
            // event bus, all from appComponent.
            88 -> return DeviceInfoCollector(
                appComponent.contextHolder.self,
                appComponent.apiServiceProvider.get() as ApiService,
                appComponent.settingsStoreProvider.get() as SettingsStore,
                appComponent.eventBusProvider.get() as AppEventBus
            )
            // HomeContentProvider is the alias for app.home.viewmodel.HomeViewModel; its
            // HomeContentMapper comes from appComponent, not moduleComponent.
            89 -> return HomeContentProvider(appComponent.homeContentMapperProvider.get() as HomeContentMapper)
            else -> throw AssertionError(id)
        }
    }
}
