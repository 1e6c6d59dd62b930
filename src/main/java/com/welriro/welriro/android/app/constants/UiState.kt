package com.welriro.welriro.android.app.constants

/** The checkout's payment status: the load state that Google Pay's configuration reports. */
typealias UiState = app.constants.LoadState
