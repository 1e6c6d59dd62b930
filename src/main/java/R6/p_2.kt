/** The app's own icons under their shrunk names: the social buttons' contents (app/ui/screens FacebookButton, InstagramButton, TwitterButton). */
package R6

object p_2 {
    @JvmField val a: Function2<*, *, *> = app.ui.screens.FacebookButton
    @JvmField val b: Function2<*, *, *> = app.ui.screens.InstagramButton
    @JvmField val c: Function2<*, *, *> = app.ui.screens.TwitterButton
}
