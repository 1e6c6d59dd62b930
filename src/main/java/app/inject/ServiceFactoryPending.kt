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
import cart.CartViewModel
import app.cart6.CartRewardsApplier
import app.cart6.CartRewardsProcessor
import app.cart6.CartRewardsSelector
import app.cart6.PointExchangeCtaUseCase
import checkout.CheckoutViewModel
import app.rewards.menu.CheckoutMapper
import app.rewards.menu.RewardItemLoader
import app.home2.HomeViewModel
import app.coroutine.HomeTileLoader
import app.location.address.LocationViewModel
import mapper.OrderDataMapper
import menu.MenuRewardsViewModel
import app.cart5.MenuViewModel
import app.promotion.PromotionCalculator
import app.promotion.RewardDataSource
import app.promotion2.CartPromotionManager
import app.promotion2.RepositoryMapper
import pricingdata.PricingRepository
import pricingmapper.ItemDataMapper
import pricingui.PricingViewModel
import app.coroutines.flow.ProfileLoader
import app.location.delivery.ReorderViewModel
import app.reorder.ReorderCardMapper
import app.location.routing.RewardsHistoryRepository
import app.expiry.RewardsHistoryMapper
import rewardsui.RewardsViewModel

/**
 * ServiceFactory's bindings, and the view models of AppComponentFactory's map, whose classes do not
 * compile yet: each goes back into ServiceFactory.get() (or the map) as soon as they do. Out of the
 * build until then (see README); asking the component for one of these ids throws AssertionError.
 */
internal fun ServiceFactory.pendingBinding(): Any? {
    return when (id) {
            38 -> return RewardItemLoader(
                moduleComponent.contentRepositoryProvider.get() as ContentRepository,
                moduleComponent.locationServiceCallProvider.get() as LocationServiceCall,
                appComponent.menuHelperProvider.get() as MenuHelper,
                moduleComponent.createContextHelper()
            )
            else -> throw AssertionError(id)
        }
    }

/** The view models of the pending bindings, by class name, for AppComponentFactory's map. */
internal fun AppComponentFactory.pendingViewModels(): Map<String, Any> =
    mapOf(
    )
