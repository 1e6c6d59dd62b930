package app.screen.events

/** The event that asks a screen to close (SwitchLambda kind 7), written from that call. */
object CloseEvent
