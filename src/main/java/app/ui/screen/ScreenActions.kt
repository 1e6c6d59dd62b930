package app.ui.screen

/** What a screen hands its events to (in no file of the first commit; written from DisposableEffectHandle kind 1's call). */
fun interface ScreenActions {
    fun onEvent(event: ScreenEvent)
}
