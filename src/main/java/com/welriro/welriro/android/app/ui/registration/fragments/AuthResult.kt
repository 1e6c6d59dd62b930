package com.welriro.welriro.android.app.ui.registration.fragments

/**
 * A registration's outcome as the registration screen tells them apart: the created account, or
 * the reason it failed.
 */
sealed class AuthResult {
    class Success<T>(val data: T) : AuthResult()
    class Failure(val error: String?) : AuthResult()
}
