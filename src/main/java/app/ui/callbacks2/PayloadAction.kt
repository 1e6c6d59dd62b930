/*
 * Runs one stored action chosen by kind, casting target and argument to the types that kind
 * expects. Kind 1 leaves a menu item screen. Kind 2 reports a slot click. Kind 3 computes a text
 * magnifier centre. Kind 4 dismisses an overlay, then runs argument. Kind 0 and any other kind
 * call target with argument. Only kind 3 returns something other than Unit.
 */
package app.ui.callbacks2

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntSize
import androidx.navigation.findNavController
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.models.Slot
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class PayloadAction(private val kind: Int, private val target: Any?, private val argument: Any?) {

	/**
	 * Builds a kind 2 action, which passes the slot to onSlotClick unless the slot is already
	 * selected.
	 */
	constructor(slot: Slot, onSlotClick: (Slot) -> Unit) : this(2, onSlotClick, slot)

	internal operator fun invoke(): Any? {
		if (kind != 0) {
			if (kind != 1) {
				if (kind != 2) {
					if (kind == 3) {
						// Magnifier centre over the dragged selection handle; Unspecified hides the magnifier
						val magnifierSize = (argument as State<IntSize>).value
						val manager = target as TextFieldSelectionManager
						val dragPosition = manager.currentDragPosition
						var center = Offset.Unspecified
						if (dragPosition != null) {
							val annotatedText = manager.state?.textDelegate?.text
							if (annotatedText != null && annotatedText.text.length != 0) {
								val handle = manager.draggingHandle
								if (handle != null) {
									val rawTextOffset = when (handle) {
										Handle.Cursor, Handle.SelectionStart -> manager.value.selection.start
										Handle.SelectionEnd -> manager.value.selection.end
									}
									val layoutResult = manager.state?.layoutResult
									if (layoutResult != null) {
										val transformedText = manager.state?.textDelegate?.text
										if (transformedText != null) {
											// Raw offsets index the untransformed text, so they
											// are mapped into the displayed text and clamped to
											// its length.
											val textOffset = manager.offsetMapping.originalToTransformed(rawTextOffset).coerceIn(0, transformedText.text.length)
											val dragX = layoutResult.translateDecorationToInnerCoordinates(dragPosition).x
											val textLayout = layoutResult.value
											val line = textLayout.getLineForOffset(textOffset)
											val lineLeft = textLayout.getLineLeft(line)
											val lineRight = textLayout.getLineRight(line)
											// The x follows the drag but stays within the line;
											// min and max keep the clamp range ordered.
											val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
											// For a line from 10 to 200 and a magnifier 100 wide,
											// a drag at 230 gives x 200. That is 30 past the line,
											// within half the width, so it shows. A drag at 260 is
											// 60 past and leaves Unspecified.
											if (magnifierSize == IntSize.Zero || !(abs(dragX - centerX) > magnifierSize.width / 2)) {
												val paragraph = textLayout.multiParagraph
												val lineTop = paragraph.getLineTop(line)
												center = Offset(centerX, (paragraph.getLineBottom(line) - lineTop) / 2 + lineTop)
											}
										}
									}
								}
							}
						}
						return center
					}
					if (kind != 4) {
						(target as Function1<Any?, Unit>).invoke(argument)
						return Unit
					}
					ComposeHelpers.dismiss(target as OverlayState)
					(argument as () -> Unit).invoke()
					return Unit
				}
				val slot = argument as Slot
				// Tapping a slot that is already selected does nothing.
				if (!(slot.isSelected.value as Boolean)) {
					(target as Function1<Any?, Unit>).invoke(slot)
					return Unit
				}
				return Unit
			}
			val menuItemContentFragment = target as MenuItemContentFragment
			// With no existing item, the view pops back one screen. Otherwise, the activity
			// navigates to the summary screen.
			if (menuItemContentFragment.viewModel.existingItem == null) {
				(argument as ComposeView).findNavController().popBackStack()
				return Unit
			} else {
				val activity = menuItemContentFragment.getActivity()
				(activity as MainActivity).navigateTo(CartNavigationEvent.MENU_CONTENT_SCREEN_TO_SUMMARY_SCREEN, menuItemContentFragment.buildNavigationArgs(menuItemContentFragment.getArguments()), menuItemContentFragment)
				return Unit
			}
		}
		(target as Function1<Any?, Unit>).invoke(argument)
		return Unit
	}
}
