@file:JvmName("NetworkChecks")

package com.welriro.welriro.android.app.util

import android.content.Context
import androidx.fragment.app.Fragment

/** [Fragment.isNetworkAvailable] in the static form the merged handlers call (`isNetworkAvailable(fragment, context)`). */
fun isNetworkAvailable(fragment: Fragment, context: Context): Boolean = fragment.isNetworkAvailable(context)
