/*
 * Shared callback whose index picks one of two jobs: on a focus change it launches a scroll of the
 * registration form, and on a text layout it shortens overflowing text and appends an underlined
 * count of hidden items. The untyped constructor arguments are cast per index, so callers must
 * pass the types each branch expects.
 */
package app.registration.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import app.model2.RegistrationScreenContentDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoreItemsTextHandler(
	val scopeOrText: Any,
	val contentOrItems: Any,
	val textState: MutableState<*>,
	val index: Int
) : (Any?) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?) {
		when (index) {
			0 -> {
				// Index 0 needs a FocusState value, a CoroutineScope, a
				// RegistrationScreenContentDto and a MutableState<Float> scroll target.
				val focusState = value as FocusState
				// Only gaining focus scrolls; losing focus does nothing.
				if (focusState.isFocused) {
					(scopeOrText as CoroutineScope).launch(
						block = ScrollDelayCoroutine(
							contentOrItems as RegistrationScreenContentDto,
							textState as MutableState<Float>
						)
					)
				}
			}
			else -> {
				// Any other index needs a TextLayoutResult, the full String and the list whose
				// size is the total item count.
				val textLayoutResult = value as TextLayoutResult
				// Cuts the text after the third line and appends how many items are hidden
				if (textLayoutResult.didOverflowHeight) {
					// Keeps the text up to the visible end of the line with index 3.
					val subStringT = (scopeOrText as String).substring(0, textLayoutResult
						.getLineEnd(3, true))
					var newLineCount = 0
					for (c in subStringT.toCharArray()) {
						if (c == '\n') {
							newLineCount++
						}
					}
					// Each newline in the kept text marks one more shown item, so 10 items and 3
					// newlines give 10 - 4 = 6 more.
					val moreNum = (contentOrItems as List<*>).size - (newLineCount + 1)
					val moreString = "$moreNum more items"
					val annotatedString = AnnotatedString.Builder()
					annotatedString.append(subStringT)
					annotatedString.append("\n+ ")
					val start = annotatedString.pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
					// pop in finally closes the underline span so only the count text is styled.
					try {
						annotatedString.append(moreString)
					} finally {
						annotatedString.pop(start)
					}
					(textState as MutableState<String>).value = annotatedString.toAnnotatedString().text
				}
			}
		}
	}
}
