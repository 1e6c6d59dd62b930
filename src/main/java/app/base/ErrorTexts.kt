package app.base

import app.dynamictext.ErrorDynamicText
import com.welriro.welriro.android.app.base.BaseFragment

/** The fragment's error texts under the name app/base/FragmentLoader reads them (BaseFragment holds them as errorDynamicText). */
fun BaseFragment.getErrorText(): ErrorDynamicText = errorDynamicText
