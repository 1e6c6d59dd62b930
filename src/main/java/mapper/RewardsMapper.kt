package mapper

import android.content.Context
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.util.DateTimeUtil

/**
 * Maps the server's reward and order answers for the screens; its failures carry the server's
 * code and message.
 */
class RewardsMapper(val context: Context) {

    val dateTimeUtil = DateTimeUtil()

    companion object {
        @JvmStatic
        fun <T> mapError(code: Int, message: String): DataWrapper<T> =
            DataWrapper(null, ResultStatus.FAILED, message, code)
    }
}
