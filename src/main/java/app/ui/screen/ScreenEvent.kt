package app.ui.screen

/** A screen's lifecycle events as its actions receive them (in no file of the first commit; DisposableEffectHandle sends Dispose). */
sealed interface ScreenEvent {
    /** The screen's composition leaves. */
    object Dispose : ScreenEvent
}
