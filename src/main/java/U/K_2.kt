/** Bridge: the shrunk name of the main thread's frame clock holder (c = its Choreographer). */
package U

import android.view.Choreographer

object K_2 {
    /** The main thread's Choreographer (read on the main thread, as the frame callbacks run there). */
    @JvmStatic
    val c: Choreographer get() = Choreographer.getInstance()
}
