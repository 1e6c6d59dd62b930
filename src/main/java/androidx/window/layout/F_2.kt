/**
 * Bridge: the shrunk name of androidx.window.layout.WindowLayoutInfo (a = displayFeatures: `app/panel/PanelStateCollector`
 * takes the first folding feature of each layout update from it).
 */
package androidx.window.layout

typealias F_2 = WindowLayoutInfo

/** displayFeatures */
val WindowLayoutInfo.a: List<DisplayFeature> get() = displayFeatures
