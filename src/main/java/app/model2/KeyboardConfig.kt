package app.model2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

/** By value: None is 0, Default 1, Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7. */
private val imeActions = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done)

/** A field's keyboard key and actions, the IME action given by its Int value (ForgotPasswordContent: 7, Done). */
fun KeyboardConfig(imeAction: Int, keyboardActions: KeyboardActions): KeyboardFunction =
    KeyboardFunction(imeAction = imeActions[imeAction], keyboardActions = keyboardActions)
