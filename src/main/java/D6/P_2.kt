/** The app's own semantics block under its shrunk name: app/ui/callbacks3/ResetPasswordSemantics (kind 1 = the FAQ link). */
package D6

typealias P_2 = app.ui.callbacks3.ResetPasswordSemantics
