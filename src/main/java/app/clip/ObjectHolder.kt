/*
 * Holds two loosely typed values and an integer that records which constructor filled them. The
 * bounds constructor sets 0, the integer constructor sets 2 for a pair of maps and any other
 * number for a reference vector with its queue, and the text constructor sets 3. The
 * three-argument constructor sets all fields directly and is the form onResult expects, with a
 * view model and a context. Only value 0 gets the bounds-style string.
 */
package app.clip

import android.content.Context
import android.view.WindowInsetsAnimation
import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel
import app.account.ShowCommonErrorRoutine
import app.collection.ObjectVector
import app.crashlytics.ReportSendCallback
import app.graphics.CompatInsets
import app.request.LoadRequest
import app.request.LoadResult
import app.request.RequestListener
import app.text.TextParser
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import kotlinx.coroutines.launch

class ObjectHolder : RequestListener {
    var kind: Any? = null
    val second: Any?
    val value: Int

    constructor(value: Int, kind: Any?, second: Any?) {
        this.value = value
        this.kind = kind
        this.second = second
    }

    constructor(s: String?, reportSendCallback: ReportSendCallback) {
        this.value = 3
        this.second = reportSendCallback
        // A null string leaves kind null.
        if (s != null) {
            this.kind = TextParser.parse(s)
        }
    }

    constructor(value: Int) {
        this.value = value
        when (value) {
            2 -> {
                kind = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                // Starts with room for 16 references, all null, paired with a queue for them.
                kind = ObjectVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any?>()
            }
        }
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.value = 0
        this.kind = CompatInsets.of(bounds.lowerBound)
        this.second = CompatInsets.of(bounds.upperBound)
    }

    override fun onResult(request: LoadRequest, result: LoadResult) {
        val viewModel = this.kind as AccountViewModel
        // Launches the error routine in the view model's scope, so it is cancelled along with the
        // view model.
        viewModel.viewModelScope.launch(
            block = ShowCommonErrorRoutine(viewModel, this.second as Context, null)
        )
    }

    override fun toString(): String {
        val value = this.value
        // Any value other than 0 falls back to the default object string.
        if (value != 0) {
            return super.toString()
        }
        val sb = StringBuilder("Bounds{lower=")
        sb.append(this.kind)
        sb.append(" upper=")
        sb.append(this.second)
        sb.append("}")
        return sb.toString()
    }
}
