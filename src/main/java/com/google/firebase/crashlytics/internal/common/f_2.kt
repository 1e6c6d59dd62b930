package com.google.firebase.crashlytics.internal.common

import com.google.android.gms.tasks.OnSuccessListener

/** A task's success listener that hands the result to a function (app.location.address.PlaceAutocompleteFetcher's call). */
class f_2(private val onResult: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        onResult(result)
    }
}
