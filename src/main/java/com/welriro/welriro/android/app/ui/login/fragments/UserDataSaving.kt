package com.welriro.welriro.android.app.ui.login.fragments

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.base.UserInfoSaver
import app.model2.RegistrationApiResponse

/** Keeps the signed-in customer in the preferences, as UserInfoSaver lays it out. */
suspend fun DataStore<Preferences>.saveUserData(user: RegistrationApiResponse) {
    edit { UserInfoSaver(user).save(it) }
}
