package drop

import app.drop.model.ChoptDropUiModel
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.promo.PromoUiModel
import app.promo.ValidatePromoResponse
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Chopt Drop: the drop a validated promo code stands for, and the promo the cart holds while the
 * view models that share this use case live.
 */
class GetDropDataUseCase {

    private var promoData: PromoUiModel? = null

    /** A promo that is no drop gives no drop; a drop's times are the promo's valid and expiry times. */
    operator fun invoke(promo: ValidatePromoResponse): DataWrapper<ChoptDropUiModel?> {
        if (promo.isDrop != 1) return DataWrapper(null, ResultStatus.SUCCESS)
        val zone = ZoneId.systemDefault()
        val now = Instant.now().epochSecond
        val start = Instant.ofEpochSecond(promo.validAt).atZone(zone)
        val today = LocalDate.now(zone)
        val relativeDay = when (start.toLocalDate()) {
            today -> "Today"
            today.plusDays(1) -> "Tomorrow"
            else -> start.format(DateTimeFormatter.ofPattern("EEEE", Locale.US))
        }
        val time = start.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
        val drop = ChoptDropUiModel(
            promo.code ?: "",
            if (promo.isFreeDelivery == 1) "for free delivery" else "",
            relativeDay,
            start.format(DateTimeFormatter.ofPattern("EEEE", Locale.US)),
            time,
            start.format(DateTimeFormatter.ofPattern("MMM dd", Locale.US)),
            time,
            promo.expiredAt in 1 until now,
            promo.validAt <= now && (promo.expiredAt == 0L || now < promo.expiredAt),
            start.toLocalDate() == today,
            promo.validAt > now,
            promo.locations?.firstOrNull() ?: "",
            promo.description ?: "",
            emptyList()
        )
        return DataWrapper(drop, ResultStatus.SUCCESS)
    }

    fun getChoptDropData(): PromoUiModel? = promoData

    fun savePromoData(promo: PromoUiModel) {
        promoData = promo
    }
}
