/*
 * Holds four untyped values and a kind, and replays one of two composable calls with them. Kind 0
 * reads the values as order type, location, content function and delivery address. Any other kind
 * reads them as modifier, painter and two strings.
 */
package app.checkout.compose

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.checkout.sections.ServiceLocationSection
import api.model.DeliveryAddress
import app.ui.text.renderSecondaryText
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import java.io.Serializable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Re-invokes one of two composables with the captured arguments; [kind] selects which one.
 */
class OrderTypeSectionWrapper(
	val firstValue: Any?,
	val secondValue: Any?,
	val thirdValue: Any?,
	val serializableValue: Serializable?,
	val flags: Int,
	val kind: Int
) : (Composer, Int) -> Unit {

	override fun invoke(
		composer: Composer,
		changed: Int
	) {
		// The values must have the types of the branch that kind selects, or the casts below throw
		// ClassCastException.
		when (kind) {
			0 -> {
				// Only the second value may be null here; the other three are cast to non-null
				// types.
				ServiceLocationSection(
					firstValue as OrderType,
					secondValue as CurrentLocationInfo?,
					thirdValue as Function3<*, *, *, *>,
					serializableValue as DeliveryAddress,
					composer,
					updateChangedFlags(flags or 1)
				)
			}
			else -> {
				// Every value must be non-null and of the stated type for this branch.
				renderSecondaryText(
					firstValue as Modifier,
					secondValue as Painter,
					thirdValue as String,
					serializableValue as String,
					composer,
					updateChangedFlags(flags or 1)
				)
			}
		}
	}
}
