package app.screen

/** What a screen's events go to (SwitchLambda kind 7 sends it [app.screen.events.CloseEvent]), written from that call. */
fun interface ScreenController {
    fun onEvent(event: Any)
}
