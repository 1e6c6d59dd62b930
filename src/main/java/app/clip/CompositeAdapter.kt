/*
 * Implements several unrelated callback and adapter interfaces over one stored object, whose type
 * is set by the constructor used. An integer picks either a state value or a bitmap cache, a view
 * and window pick an insets controller by API level, and the value constructor accepts anything.
 * Each interface method casts that object to the type it needs. An instance therefore serves only
 * the methods that match how it was built, and other calls throw ClassCastException.
 */
package app.clip

import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import androidx.profileinstaller.ProfileInstallReceiver
import app.action.ActionHandler
import app.adapter.Source
import app.adapter.SourceAdapter
import app.adapter.SourceWrapper
import app.cache.BitmapCache
import app.event.Event
import app.event.EventHandler
import app.profile.InstallResultCallback
import app.result.ResultListener
import app.schedule.DaySelection
import app.state.StateFactory
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.service.zai
import com.google.android.gms.common.internal.service.zap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.nimbusds.jose.shaded.gson.JsonIOException
import java.io.Serializable
import java.lang.reflect.Type

class CompositeAdapter : ActionHandler, OnCompleteListener<Boolean>, RemoteCall<zap, Void>, SourceAdapter,
    InstallResultCallback, EventHandler {
    /**
     * Shared by every method below, and its runtime type decides which of them can run. It stays
     * null after the no-argument constructor.
     */
    var isFullScreen: Any? = null

    constructor(value: Any?) {
        this.isFullScreen = value
    }

    constructor(n: Int) {
        when (n) {
            // Only 8 selects the state value, and every other number builds the cache.
            8 -> isFullScreen = StateFactory.of(false)
            else -> {
                // An eighth of the available heap, in kilobytes
                val maxSize = (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8
                // For example, a 256 MiB heap gives 262144 KB and a maximum size of 32768.
                isFullScreen = BitmapCache(maxSize)
            }
        }
    }

    constructor(view: View, window: Window) {
        val keyboardController = KeyboardController(view)
        // API 30 and later use the platform insets controller, with the window assigned after
        // construction. Earlier versions go through the legacy wrapper, and both paths share one
        // keyboard controller for the view.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(window.insetsController, keyboardController)
            controller.window = window
            isFullScreen = controller
        } else {
            isFullScreen = InsetsControllerLegacy(window, keyboardController)
        }
    }

    constructor()

    /**
     * Subscribes a tagged callback that holds the wrapper, so what the source delivers reaches the
     * same wrapper that is returned.
     */
    override fun adapt(source: Source): Any {
        val wrapper = SourceWrapper(source)
        source.subscribe(TaggedCallback(wrapper, 7))
        return wrapper
    }

    override fun accept(client: zap, source: TaskCompletionSource<Void>) {
        val service = client.service as zai
        val parcel = service.zaa()
        // A leading int tells the reader whether telemetry follows: 0 for none, or 1 followed by
        // the parceled data written with no flags.
        val telemetryData = isFullScreen as TelemetryData?
        if (telemetryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetryData.writeToParcel(parcel, 0)
        }
        // The task source is completed with null only after the parcel has been handed to the
        // service, so a throw from that call leaves the task incomplete.
        service.zad(parcel)
        source.setResult(null)
    }

    override fun selection(): DaySelection {
        return isFullScreen as DaySelection
    }

    override fun onInstallResult(code: Int, data: Serializable?) {
        // Unlisted codes, such as 9, produce an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with data cast to a Throwable, and all others are
        // logged at debug level. After logging, the code becomes the receiver's result code.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (isFullScreen as ProfileInstallReceiver).setResultCode(code)
    }

    override fun construct(): Any {
        // Always throws, using the stored object as the exception message.
        throw JsonIOException(isFullScreen as String?)
    }

    fun cacheBitmap(key: String, bitmap: Bitmap?) {
        // Locks this instance so the lookup and the insert happen as one step. Keys are the given
        // key's hash code as a string, so keys with equal hash codes share one entry, and an
        // existing entry is never replaced.
        synchronized(this) {
            val cache = isFullScreen as BitmapCache
            if (cache.get(key.hashCode().toString()) == null) {
                cache.put(key.hashCode().toString(), bitmap)
            }
        }
    }

    override fun type(): Type {
        return isFullScreen as Type
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Ignores the event and always returns null.
     */
    override suspend fun handle(event: Event): Event? {
        return null
    }

    /**
     * getResult with ApiException rethrows a failure of that type, which is reported as false
     * together with the exception. A successful result is reported with no error.
     */
    override fun onComplete(task: Task<Boolean>) {
        val listener = isFullScreen as ResultListener
        try {
            listener.reportResult(task.getResult(ApiException::class.java), null)
        } catch (e: ApiException) {
            listener.reportResult(false, e)
        }
    }
}
