/*
 * Dispatches one three-argument function on kind, reading captured as a different type in each
 * branch. Kinds 0 and 1 compose labelled UI from string resources, and every other kind runs the
 * measuring branch. A captured value of the wrong type for its kind throws ClassCastException at
 * the cast.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import app.ui.helpers.UiHelpers
import app.ui.lambdas2.LocationActionLambda
import app.ui.splash.ContextSemanticsLambda
import app.ui.topbar.ContextUtils
import com.welriro.welriro.android.app.R

// Consolidates multiple small lambda implementations into a single class
data class AddressBarLambda(
	private val captured: Any?,
	private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		return when (kind) {
			0 -> {
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()

				// Skips only when the masked flags equal 0x10 and the composer is skipping. For
				// example, changed 0x11 masks to 0x11 and always composes.
				if (changed and 0x51 == 0x10 && (composer as Composer).skipping) {
					(composer as Composer).skipToGroupEnd()
				} else {
					val text = UiHelpers.getString(composer, R.string.title_account_details)
					ContextUtils.titleBar(
						text,
						captured as Function0<Unit>,
						composer,
						0,
					)
				}
				Unit
			}
			1 -> {
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()

				if (changed and 0x51 == 0x10 && (composer as Composer).skipping) {
					(composer as Composer).skipToGroupEnd()
				} else {
					val text = UiHelpers.getString(composer, R.string.label_cancel)
					val color = o0.w_2.b
					P.G5_2.b(
						text,
						N0.l.b(Modifier, false, ContextSemanticsLambda(captured as Context, 1)),
						color,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						384,
						0,
						131064,
					)
				}
				Unit
			}
			else -> {
				val measureScope = p1 as E0.X_2
				val placeable = (p2 as E0.U_2).a((p3 as b1.a_2).a)
				val width = placeable.b
				val height = placeable.c
				// Here captured must be a ui.fling.F_2. The result's b and c, an empty map and
				// this LocationActionLambda go to p1's b0, whose value is returned.
				val placement = LocationActionLambda(7, placeable, captured as ui.fling.F_2)

				measureScope.b0(width, height, emptyMap(), placement)
			}
		}
	}
}
