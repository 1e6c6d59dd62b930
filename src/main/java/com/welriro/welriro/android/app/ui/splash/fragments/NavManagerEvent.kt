package com.welriro.welriro.android.app.ui.splash.fragments

/** Navigation requests posted on the event bus to the advice-login screen. */
enum class NavManagerEvent {
    /** Leave the screen for home. */
    RESET
}
