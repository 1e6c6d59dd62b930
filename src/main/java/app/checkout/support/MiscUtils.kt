package app.checkout.support

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import app.core.internal.LazySource
import app.inject.AppComponent
import app.inject.AppComponentFactory
import app.inject.ServiceFactory
import app.ui.support.ByteReader
import app.ui.support.ByteSlice
import com.google.android.gms.measurement.internal.zzge
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import modifiers.ModifierCompanion
import providers.ProviderFactory
import resources.getStringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import semantics.SemanticsUtil
import spacer.ColumnSpacer
import java.util.ArrayList
import java.util.LinkedHashSet

object MiscUtils {
    /**
     * True for the states that workStateName labels SUCCEEDED, FAILED and CANCELLED.
     */
    @JvmStatic
    fun isSpecialState(workerInfoState: Int): Boolean =
        workerInfoState == 3 ||
                workerInfoState == 4 ||
                workerInfoState == 6

    @JvmStatic
    fun combineHash(result: Int, hashComponent: Int, hasher: Boolean): Int {
        // Boolean.hashCode() is 1231 for true and 1237 for false. For example, result 0,
        // hashComponent 31 and true give 1231 * 31 = 38161. Overflow wraps silently.
        return ((result + hasher.hashCode()) * hashComponent)
    }

    @JvmStatic
    fun readStringIntoSet(parcelIn: Parcel, outputSet: LinkedHashSet<String?>, i: Int, newSize: Int): Int {
        // The string read may be null. The set drops duplicates, so its size may not grow. The
        // return value is i advanced by newSize.
        outputSet.add(parcelIn.readString())
        return i + newSize
    }

    @JvmStatic
    fun readItemIntoList(
        creator: Parcelable.Creator<*>,
        parcelIn: Parcel,
        inputArrayList: ArrayList<Any?>,
        i: Int,
        newSize: Int,
    ): Int {
        // Adds exactly one item created from the parcel and returns i advanced by newSize.
        inputArrayList.add(creator.createFromParcel(parcelIn))
        return i + newSize
    }

    @JvmStatic
    fun addProtobufTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
        builder.withProperty(AtProtobuf().tag(tag).build()).build()

    @JvmStatic
    fun createProviderFlow(
        appComponent: AppComponent,
        appComponentFactory: AppComponentFactory,
        i: Int
    ) =
        ProviderFactory.create(ServiceFactory(appComponent, appComponentFactory, i))

    @JvmStatic
    fun createLazyPair(
        first: String,
        second: String,
        third: String,
        key: String
    ) =
        key to LazySource(first, second, third)

    @Composable
    @JvmStatic
    fun formatPaddedText(modifier: ModifierCompanion, paddingVal: Float, formatString: Int): String {
        ColumnSpacer(modifier = modifier.d(paddingVal))
        return formatString.getStringResource()
    }

    /**
     * The order is number, then string, then index. A null string prints as "null", so ("a", 1, 2,
     * null) gives "a1null2".
     */
    @JvmStatic
    fun buildString4(
        stringBuilder: String,
        number: Int,
        index: Int,
        string: String?
    ): String = "$stringBuilder$number$string$index"

    @JvmStatic
    fun buildString3(
        stringBuilder: String,
        number: Int,
        string: String?,
    ): String = "$stringBuilder$number$string"

    /**
     * A null in either argument appears as the text "null".
     */
    @JvmStatic
    fun concatStrings(
        stringBuilder: String?,
        string: String?,
    ): String = "$stringBuilder$string"

    @JvmStatic
    fun appendTwo(
        stringBuilder: StringBuilder,
        string2: String?,
        string: String?
    ): String = stringBuilder.append(string2).append(string).toString()

    /**
     * The list is appended through its toString, for example "[1, 2]". A null list appends "null".
     */
    @JvmStatic
    fun appendListAndChar(
        stringBuilder: StringBuilder,
        string2: List<*>?,
        string: Char
    ): String = stringBuilder.append(string2).append(string).toString()

    @JvmStatic
    fun appendBoolAndChar(
        stringBuilder: StringBuilder,
        string3: Boolean,
        string: Char
    ): String = stringBuilder.append(string3).append(string).toString()

    @JvmStatic
    fun newBuilderWith(textColor: String?): StringBuilder =
        StringBuilder().append(textColor)

    @JvmStatic
    fun newBuilderWithTwo(textColor: String?, close: String?): StringBuilder =
        StringBuilder().append(textColor).append(close)

    @JvmStatic
    fun newBuilderWithThree(
        textColor: String,
        close: String?,
        separator: String?,
    ): StringBuilder = StringBuilder(textColor).append(close).append(separator)

    @JvmStatic
    fun showStringResource(
        props: Context,
        descriptionRes: Int,
        description: String,
        semanticsScope: SemanticsScope
    ) {
        val text = props.getString(descriptionRes)
        SemanticsUtil.setDescription(semanticsScope, text)
    }

    @JvmStatic
    fun populateAccessibilityEvent(
        event: AccessibilityEvent,
        mutationsToIgnore: Int,
        javaClass: Class<*>,
        textContent: Context,
        text: String?
    ) {
        event.eventType = mutationsToIgnore
        event.className = javaClass.name
        event.packageName = textContent.packageName
        event.text.add(text)
    }


    @JvmStatic
    fun logDebugMessage(tag: zzge, text: String) {
        tag.zzay().zzd().zza(text)
    }

    @JvmStatic
    fun readBytesAt(reader: ByteReader, start: Int): ByteArray {
        val slice = reader.readSlice(start)
        val wrapped = ByteSlice.wrap(slice)
        return wrapped.toBytes()
    }

    /**
     * Values outside 1..6 return the text "null", not a null reference.
     */
    @JvmStatic
    fun workStateName(workInfoState: Int): String {
        return when (workInfoState) {
            1 -> "ENQUEUED"
            2 -> "RUNNING"
            3 -> "SUCCEEDED"
            4 -> "FAILED"
            5 -> "BLOCKED"
            6 -> "CANCELLED"
            else -> "null"
        }
    }


    @JvmStatic
    fun stateChangeName(state: Int): String {
        // Values outside 1..3 return the text "null".
        return when (state) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"
            else -> "null"
        }
    }
}
