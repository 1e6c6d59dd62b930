package app

/** The app's activity under the name FragmentActionLambda2 and ActionRunnerLambda import. */
typealias MainActivity = com.welriro.welriro.android.app.MainActivity
