package start

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.network3.ApiHost
import org.junit.Test
import server.ApiServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The program's start under Robolectric, as Android starts it: the application named by the
 * manifest (ChoptApplication) is created, then the launcher activity (MainActivity) is launched
 * against the server replacement (stubs/server), optionally with a link
 * (-Dstart.link=https://.../register), and what the first screen shows is printed.
 * Run: mvn -B -o test -Dtest=StartApp
 */
@RunWith(start.AppTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer()
        System.setProperty(ApiHost.PROPERTY, server.start())
        try {
            launch()
        } finally {
            server.shutdown()
        }
    }

    private fun launch() {
        val context = RuntimeEnvironment.getApplication()
        println("Application: ${context.javaClass.name}")
        startProviders()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("The manifest names no launcher activity")
        System.getProperty("start.link")?.let {
            launch.action = Intent.ACTION_VIEW
            launch.data = android.net.Uri.parse(it)
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Android tells a network callback at once of the network that is up; Robolectric does not.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The first screen loads from the server on background threads: let it settle.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        println("Activity: ${activity.javaClass.name}")
        println(describeScreen(activity))
    }

    companion object {
        /**
         * Creates the content providers that the manifest declares, as Android does at the
         * application's start (Robolectric creates them only when asked): WorkManager's start-up.
         */
        fun startProviders() {
            // WorkManager is one per JVM: a later test in the same run finds it started.
            if (androidx.work.WorkManager.isInitialized()) return
            val context = RuntimeEnvironment.getApplication()
            @Suppress("DEPRECATION")
            val providers = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            providers.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        }

        /** The current destination of the nav host and the texts that its screen shows. */
        fun describeScreen(activity: Activity): String {
            val lines = mutableListOf<String>()
            val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            fragments.filterIsInstance<NavHostFragment>().forEach { host ->
                val destination = host.navController.currentDestination
                lines += "Screen: ${destination?.label ?: destination?.displayName}"
                host.childFragmentManager.primaryNavigationFragment?.let { lines += "Fragment: ${it.javaClass.simpleName}" }
            }
            val texts = mutableListOf<String>()
            collectTexts(activity.window.decorView, texts)
            lines += texts.map { "  text: $it" }
            return lines.joinToString("\n")
        }

        private fun collectTexts(view: View, out: MutableList<String>) {
            if (view.visibility != View.VISIBLE) return
            when (view) {
                is ViewRootForTest -> collectSemantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
                is TextView -> if (view.text.isNotBlank()) out += view.text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
        }

        private fun collectSemantics(node: SemanticsNode, out: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
            node.children.forEach { collectSemantics(it, out) }
        }
    }
}
