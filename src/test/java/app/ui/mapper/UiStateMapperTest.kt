/*
 * Checks UiStateMapper.mapRestaurantClosed, using Robolectric's application context for the
 * bundled strings. On SUCCESS, each field takes the server's text where the reply sets it and the
 * bundled resource where it does not. On FAILED, the bundled strings are used even though the same
 * reply is passed in.
 */
package app.ui.mapper

import android.app.Application
import app.dynamictext.VariablesApiResponse
import app.dynamictext.VariablesContentApiResponse
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start's dynamic texts: remote text where the server gave it, bundled text otherwise. */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class UiStateMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = UiStateMapper(context)

    @Test
    fun remoteTextWinsFieldByFieldAndFailureFallsBackToBundledText() {
        // Only msgDeliveryUnavailable is set; every other field keeps its default.
        val remote = VariablesApiResponse(VariablesContentApiResponse(msgDeliveryUnavailable = "No drivers tonight"))
        val mixed = mapper.mapRestaurantClosed(DataWrapper(remote, ResultStatus.SUCCESS))
        assertEquals("No drivers tonight", mixed.msgDeliveryUnavailable)
        // The header was not sent by the server, so it falls back to its string resource.
        assertEquals(context.getString(R.string.delivery_unavailable), mixed.headerDeliveryUnavailable)

        // Same reply, different status: the status alone decides that the server's text is
        // ignored.
        val failed = mapper.mapRestaurantClosed(DataWrapper(remote, ResultStatus.FAILED))
        assertEquals(context.getString(R.string.delivery_unavailable_message), failed.msgDeliveryUnavailable)
        assertEquals(context.getString(R.string.label_all_restaurants_closed_text), failed.permanentlyClosedText)
    }
}
