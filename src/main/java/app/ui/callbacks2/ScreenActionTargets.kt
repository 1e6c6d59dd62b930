package app.ui.callbacks2

import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment

/* Members that the first commit's ScreenActionLambda reads and the running classes name otherwise; written from those calls. */

/** Kind 15: the home tile's item opened in the builder or the item content, as the location screen's companion does it. */
fun LocationFragment.navigateToMenuOrBuilder() = LocationFragment.navigateToMenuOrBuilder(this)
