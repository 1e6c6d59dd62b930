package com.welriro.welriro.android.app.network

/** A server call's result under the names the saved-address result handler (SwitchingFunction1Lambda kind 16) reads: the running DataWrapper and its ResultStatus. */
typealias ApiResponse = app.network3.DataWrapper<*>
typealias ResponseStatus = app.network3.ResultStatus
