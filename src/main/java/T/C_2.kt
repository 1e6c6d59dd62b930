/** Bridge: the shrunk name of material-ripple's preview flag (a = running in the layout preview, where the common ripple is drawn). */
package T

object C_2 {
    @JvmField val a: Boolean = "layoutlib" == android.os.Build.DEVICE
}
