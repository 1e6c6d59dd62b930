/** The app's own semantics block under its shrunk name: app/ui/splash/ContextStringSemantics (kind 0 = the nutrition link). */
package R6

internal typealias g_2 = app.ui.splash.ContextStringSemantics
