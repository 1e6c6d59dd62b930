package app.input

/** What shows a text input: its view, whose context gives the input-method service (SwitchFunction0 kind 6). */
interface InputMethodHost {
    val view: android.view.View
}
