/** The app's own semantics block under its shrunk name: app/ui/splash/StringSemantics (kind 0 = the privacy-policy link). */
package R6

internal typealias h_2 = app.ui.splash.StringSemantics
