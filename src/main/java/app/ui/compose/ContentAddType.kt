/*
 * Dispatches on id to one of three bodies and returns Unit in every case. Id 0 passes the modifier
 * in target through dc.k_2.Q, hands it to y0.c_2.x0 and stores the compound key hash on a
 * composer. Id 1 draws a warning-coloured b4_2.a surface whose content is OrderUser case 2. Any
 * other id pushes a location result into the GreetingsFragment held in target. Target and
 * arguments are cast to fixed types, so a wrong pairing of id and target throws
 * ClassCastException.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.material.SnackbarData as O3_2
import P.b4_2
import U.W0_2
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import config.AppConfig
import app.dimens.AppColors

class ContentAddType(val target: Any?, val id: Int) : (Any?, Any?, Any?) -> Any? {
    
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val localGiftData = Unit
        when (id) {
            
            0 -> {
            val giftItem = (p1 as W0_2).a
            val giftRecommendations = p2 as Composer
            (p3 as Number).toInt()
            // The hash and the modifier come from the composer in p2, while the group and writes
            // below go to the composer taken from p1's a.
            val newProduct = (giftRecommendations as Composer).compoundKeyHash
            val recommendedRestaurant = dc.k_2.Q(giftRecommendations, target as Modifier)
            val outletId = giftItem as Composer
            outletId.startReplaceableGroup(509942095)
            y0.c_2.x0(outletId, recommendedRestaurant, G0.o_2.d)
            val setHash = G0.o_2.j
            // The hash is stored and setHash applied only on first insertion or when the stored
            // hash differs, so recomposing with the same hash skips the write.
            if (outletId.inserting || outletId.rememberedValue() != newProduct) {
                outletId.updateRememberedValue(newProduct); outletId.apply(newProduct, setHash)
            }
            outletId.endReplaceGroup()
            
        }
            
            1 -> {
            val topBarActions = p1 as O3_2
            val deviceOrientation = p2 as Composer
            (p3 as Number).toInt()
            val modifier = Modifier
            val background = AppColors.warningBackground
            val zeroSize = 0f
            val contentColor = AppColors.warning
            val corner = J.e_2(zeroSize)
            val typographyConfiguration = J.f_2(corner, corner, corner, corner)
            // The content reuses OrderUser with id 2, the icon-and-message warning row, reading
            // target as a nullable AppConfig.
            val safeOrInstrumentedProduct = composableLambda(deviceOrientation, -1978863106, true, OrderUser(target as AppConfig?, 2))
            b4_2.a(modifier, null, false, typographyConfiguration, background, contentColor, zeroSize, safeOrInstrumentedProduct, deviceOrientation, 14377014, 4)
        }
            
            else -> {
            val ageVerificationRequired = p1 as LocationDetails
            val isHistoryFetched = (p2 as Boolean)
            val hasNicknames = (p3 as Boolean)
            val firstDomain1 = target as GreetingsFragment
            // Loading is hidden first, then the location, the change flag from p2 and the
            // confirmation flag from p3 go to the view model.
            firstDomain1.showLoading(false)
            firstDomain1.viewModel.setLocation(ageVerificationRequired)
            firstDomain1.viewModel.locationChanged = isHistoryFetched
            firstDomain1.viewModel.setLocationConfirmed(hasNicknames)
        }
        }
        return localGiftData
    }
}
