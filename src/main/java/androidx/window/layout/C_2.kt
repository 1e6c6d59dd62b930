/** Bridge: the shrunk name of androidx.window.layout.WindowInfoTracker (`app/panel/PanelController.windowInfoTracker`). */
package androidx.window.layout

typealias C_2 = WindowInfoTracker
