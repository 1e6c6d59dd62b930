package app.ui.compose2

/**
 * Both properties are lateinit, so reading one before assignment throws
 * UninitializedPropertyAccessException.
 */
class KeyboardActionsHolder(val owner: H0.O1_2) {

    lateinit var keyboardActions: K.t0_2

    lateinit var focusRequester: m0.g_2
}
