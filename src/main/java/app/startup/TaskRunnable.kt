/*
 * Runs one of three deferred actions picked by kind, casting target and argument to the types that
 * action needs, so a wrong pairing fails with ClassCastException. Kind 0 passes a view wrapper and
 * a ViewGroup on, 1 enqueues a runnable, and any other value posts a delayed task on the main
 * looper.
 */
package app.startup

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.app.a_2
import androidx.lifecycle.n_2
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import handlers.AsyncHandlers
import java.util.Random
import kotlin.math.max

/** Runs one of several deferred tasks, chosen by [kind]. */
class TaskRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> `DefaultInAppMessageViewWrapper$open$2`.a(
                target as DefaultInAppMessageViewWrapper,
                argument as ViewGroup
            )

            1 -> {
                val dispatcher = target as n_2
                val r = argument as Runnable
                // a() is reached only when offer accepts the runnable; a false result throws
                // IllegalStateException instead.
                if (!dispatcher.d.offer(r))
                    throw IllegalStateException("cannot enqueue any more runnables")
                dispatcher.a()
            }

            else -> {
                // This branch uses only argument, and target is ignored.
                val context = argument as Context
                val mainHandler =
                    if (Build.VERSION.SDK_INT >= 28) AsyncHandlers.create(Looper.getMainLooper()) else Handler(
                        Looper.getMainLooper()
                    )
                // max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay falls between
                // 5000 and 5999 ms.
                val random = Random().nextInt(max(1000, 1))
                mainHandler.postDelayed(
                    a_2(context, 1), (random + 5000).toLong(),
                )
            }
        }
    }
}
