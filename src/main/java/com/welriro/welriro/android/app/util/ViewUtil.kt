package com.welriro.welriro.android.app.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard of the fragment's window; does nothing while the fragment has no view. */
fun Fragment.hideKeyboard() {
    val root = view ?: return
    (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(root.windowToken, 0)
}
