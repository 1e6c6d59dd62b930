/** Bridge: the shrunk name of androidx.window.layout.FoldingFeature (the display feature `app/panel` filters for). */
package androidx.window.layout

typealias j_2 = FoldingFeature
