package app.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.welriro.welriro.android.app.util.isNetworkAvailable as networkAvailable

/** The network check under the name FragmentActionLambda2 imports. */
fun Fragment.isNetworkAvailable(context: Context): Boolean = networkAvailable(context)
