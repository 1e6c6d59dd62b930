package app.checkout

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import app.data.DataStore

/** The checkout steps' edit of the stored preferences (OrderCountInsertion), as one transaction. */
suspend fun DataStore.editPreferences(transform: suspend (MutablePreferences) -> Unit) = edit(transform)

/** The shrunk setter the checkout steps call on their signals (OrderCountInsertion): the value posted to its observers. */
fun <T> MutableLiveData<T>.i(value: T) = postValue(value)

/** A call's outcome as the checkout's loaders ask it (CartStateLoader): a success. */
fun app.network3.DataWrapper<*>.isSuccessful(): Boolean = isSuccessful
