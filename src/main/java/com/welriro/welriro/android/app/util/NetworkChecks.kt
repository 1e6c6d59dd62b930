package com.welriro.welriro.android.app.util

import android.content.Context
import androidx.fragment.app.Fragment

/** The connectivity check in the form the lowered handlers call it (the fragment handed in first). */
fun isNetworkAvailable(fragment: Fragment, context: Context): Boolean = fragment.isNetworkAvailable(context)
