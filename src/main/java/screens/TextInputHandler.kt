package screens

/** A text field's input (ActionLambda2 kind 7: a picked text is applied, then submitted). */
interface TextInputHandler {
    fun onTextChanged(text: String)
    fun onSubmit()
}

/** A text field's controller, as ActionLambda2 kind 7 takes it. */
abstract class TextInputController : TextInputHandler
