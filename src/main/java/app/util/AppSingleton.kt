package app.util

import com.welriro.welriro.android.app.ui.location.models.ServiceType
import menu.MenuApiResponse

/**
 * The app's menu cache: the menus fetched for a location, kept per location (or menu) id and
 * service type, and the menus of reward items, kept apart from them. One instance lives in the
 * application component, which hands it out as the menu helper; callers fetch a menu only on a
 * cache miss and cache it on success.
 */
class AppSingleton {

    private val menus = HashMap<Pair<Int, ServiceType?>, MenuApiResponse?>()
    private val rewardMenus = HashMap<Pair<Int, ServiceType?>, MenuApiResponse?>()

    fun getCachedMenu(id: Int, serviceType: ServiceType?): MenuApiResponse? = menus[id to serviceType]

    fun getMenu(id: Int, serviceType: ServiceType?): MenuApiResponse? = getCachedMenu(id, serviceType)

    fun fetchMenu(id: Int, serviceType: ServiceType?): MenuApiResponse? = getCachedMenu(id, serviceType)

    fun cacheMenu(id: Int, menu: MenuApiResponse?, serviceType: ServiceType?) {
        menus[id to serviceType] = menu
    }

    fun saveMenu(id: Int, menu: MenuApiResponse?, serviceType: ServiceType?) = cacheMenu(id, menu, serviceType)

    fun cacheMenuItem(id: Int, menu: MenuApiResponse?, serviceType: ServiceType?) = cacheMenu(id, menu, serviceType)

    fun findCachedMenuRewards(menuId: Int, serviceType: ServiceType?): MenuApiResponse? =
        rewardMenus[menuId to serviceType]

    fun cacheMenuRewards(menuId: Int, menu: MenuApiResponse?, serviceType: ServiceType?) {
        rewardMenus[menuId to serviceType] = menu
    }

    fun getServiceType(isPickup: Boolean): ServiceType = getOrderType(isPickup)

    fun serviceTypeOf(isPickup: Boolean): ServiceType = getOrderType(isPickup)

    fun serviceTypeFor(isPickup: Boolean): ServiceType = getOrderType(isPickup)

    companion object {
        /** A pickup order reads the pickup menu, any other the delivery menu. */
        @JvmStatic
        fun getOrderType(isPickup: Boolean): ServiceType =
            if (isPickup) ServiceType.PICKUP else ServiceType.DELIVERY
    }
}
