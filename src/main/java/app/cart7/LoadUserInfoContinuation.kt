/*
 * Takes one non-null preferences snapshot and parses the stored promo JSON for handlePromoUpdate.
 * It then starts location fetching, which reports results through setLocationDetail with true.
 * Last, it parses the stored customer JSON into currentUserInfo.
 */
package app.cart7

import app.constants.PreferenceKeys
import app.location2.LocationUtils
import app.promo.PromoUiModel
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Restores the stored promo and customer info and starts observing the current location. */
private suspend fun CoroutineScope.loadUserInfoContinuation(vm: CartViewModel) {
    // Both parsed values come from this single snapshot, so later preference changes are not seen
    // here.
    val preferences = vm.dataStore.data.collectFlow().filterNotNull().first()
    val promoJson = preferences[PreferenceKeys.promoDataInfoKey] ?: ""
    vm.handlePromoUpdate(Gson().fromJson(promoJson, PromoUiModel::class.java))
    LocationUtils.fetchCurrentLocation(this, vm.dataStore) {
        vm.setLocationDetail(it, true)
    }
    val customerJson = preferences[PreferenceKeys.customerInfoKey] ?: ""
    vm.currentUserInfo = Gson().fromJson(customerJson, CurrentUserInfo::class.java)
}
