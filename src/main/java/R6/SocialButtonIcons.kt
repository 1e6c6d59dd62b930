/** The app's own icons: the social buttons' contents (app/ui/screens FacebookButton, InstagramButton, TwitterButton). */
package R6

object SocialButtonIcons {
    @JvmField val a: Function2<*, *, *> = app.ui.screens.FacebookButton
    @JvmField val b: Function2<*, *, *> = app.ui.screens.InstagramButton
    @JvmField val c: Function2<*, *, *> = app.ui.screens.TwitterButton
}
