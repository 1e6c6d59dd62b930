/*
 * Keeps the resumed activity up to date through the lifecycle callbacks it registers when it is
 * created. backToHome uses that activity to pop its navigation host back to the greeting
 * destination. The field is cleared on pause only when the paused activity is the one held, so a
 * late pause from an older activity cannot erase a newer one.
 */
package navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.navigation.Navigation
import com.welriro.welriro.android.app.R

/**
 * The application's navigation helper: the screens that the home page opens go back to it in the
 * navigation host of the activity in front.
 */
class HomeNavigationHelper(application: Application) : NavigationHelper,
    Application.ActivityLifecycleCallbacks {
    private var resumedActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun backToHome() {
        // Between a pause and the next resume no activity is held, and the call does nothing.
        val activity = resumedActivity ?: return
        // Passing false for inclusive keeps greetingFragment on the stack as the top entry.
        Navigation.findNavController(activity, R.id.chopt_nav_host_fragment)
            .popBackStack(R.id.greetingFragment, false)
    }

    override fun onUserLocationNotSelected(address: String) = backToHome()

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedActivity === activity) resumedActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
