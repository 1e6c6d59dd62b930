package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.core.internal.CardStyles
import app.link.ui.CardInfoWrapper
import app.location.tracking.ServerErrorMessage
import app.payment.model2.BillingDetails
import app.payment.model2.CardInfo
import app.payment.model2.CartUseCase
import app.payment.model2.Contact
import app.payment.model2.IngredientPreModifier
import app.payment.model2.ParcelKind
import app.payment.model2.ParcelStatus
import app.payment.sheet.SheetState
import app.payment3.MenuInstance
import app.payment3.ParcelLogo
import app.payment4.CardStylesHolder
import app.ui.composables.PayloadWrapper
import customization.ParcelData
import label.Label
import measure.Measurement
import menu.MenuEditor
import options.LoadOptionsBlock
import options.Payload
import payment.session.Price
import payment.sheet.state.MatchContinuation
import records.ParcelEntry
import records.ParcelMode
import records.ParcelRecord
import rewards.Criteria

/**
 * One creator serves many types: kind picks the class that createFromParcel builds and newArray
 * allocates. Any kind outside 0..18 builds CardStylesHolder.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any>
{
    override fun createFromParcel(parcel1: Parcel?): Any
    {
        // A null parcel throws NullPointerException here.
        val parcel = parcel1!!

        return when (kind) {
            0 -> {
                // Reads must follow the order ReplaceRule writes, original then replacement. A
                // null string throws here.
                val original = parcel.readString()!!
                ReplaceRule(
                    original,
                    parcel.readString()!!  // replacement
                )
            }

            1 -> {
                // The int is read only to move past it. The result is always the shared
                // SheetState.Default.
                parcel.readInt()
                SheetState.Default
            }

            2 -> {
                // Nullable values carry a leading int flag. With 0 the value is null and nothing
                // more is read; otherwise the value follows.
                val currentContactId =
                    if (parcel.readInt() == 0) null else parcel.readInt()

                // The nullable Boolean takes two ints: a presence flag, then 0 for false and
                // anything else for true.
                Criteria(
                    currentContactId,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                )
            }

            3 -> {
                // Booleans are stored as ints, and any non-zero value reads as true.
                LoadOptionsBlock(
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat()
                )
            }

            4 -> {
                // Read and discarded, as for kind 1.
                parcel.readInt()
                ServerErrorMessage.Default
            }

            5 -> {
                // the double is written before the int
                val readDouble = parcel.readDouble()
                // Measurement takes the int first, so the double is held in a local to keep the
                // stream order.
                Measurement(
                    parcel.readInt(),
                    readDouble
                )
            }

            6 -> {
                // The wrapper's class loader is passed so the nested CardInfo class can be
                // resolved.
                CardInfoWrapper(
                    parcel.readParcelable<CardInfo>(CardInfoWrapper::class.java.classLoader)
                )
            }

            7 -> {
                MenuEditor(
                    parcel.readString(),

                    parcel.readString()
                )
            }

            8 -> {
                MatchContinuation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<Contact>(MatchContinuation::class.java.classLoader),
                    parcel.readInt() != 0
                )
            }

            9 -> {
                // Payload's creator reads its fields inline, with no class-name header as
                // readParcelable would expect.
                PayloadWrapper(
                    Payload.CREATOR.createFromParcel(parcel)
                )
            }

            10 -> {
                // The id comes before the logo's fields in the stream, so it is read before
                // ParcelLogo's creator runs.
                val currentItemId = parcel.readInt()

                MenuInstance(
                    currentItemId,

                    ParcelLogo.CREATOR.createFromParcel(parcel)
                )
            }

            11 -> {
                Contact(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),

                    parcel.readString()
                )
            }

            12 -> {
                // CartUseCase's fields come first in the stream, then the string.
                val currentItemId = CartUseCase.CREATOR.createFromParcel(parcel)
                IngredientPreModifier(
                    currentItemId,
                    parcel.readString()
                )
            }

            13 -> {
                ParcelStatus(
                    parcel.readInt() != 0
                )
            }

            14 -> {
                // Stored by name. A name that ParcelKind lacks throws IllegalArgumentException,
                // and a null name throws NullPointerException.
                ParcelKind.valueOf(
                    parcel.readString()!!
                )
            }

            15 -> {
                BillingDetails(
                    parcel.readString(),

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),

                    parcel.readString()
                )
            }

            16 -> {
                // The constructor reads from the parcel first. The four assignments below run
                // after it returns, so their values sit later in the stream.
                ParcelData(
                    parcel
                ).apply {
                    this.kind = parcel.readInt()
                    this.title = parcel.readString()
                    this.level = parcel.readInt()
                    this.detail = parcel.readString()
                }
            }

            17 -> {
                Label(
                    parcel.readString()
                )
            }

            18 -> {
                // Optional values here use the presence flag. The entry list is stored as a flag,
                // then a count, then that many entries.
                ParcelRecord(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    Price.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ParcelMode.valueOf(parcel.readString()!!),
                    parcel.readString(),

                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // A count of 0 gives an empty list, not null.
                        val count = parcel.readInt()
                        // A negative count makes ArrayList throw IllegalArgumentException.
                        val entries = ArrayList<ParcelEntry>(count)
                        for (i in 0 until count) {
                            entries.add(ParcelEntry.CREATOR.createFromParcel(parcel))
                        }
                        entries
                    },

                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            else -> {
                // Every unmatched kind, including negative ones, builds CardStylesHolder.
                CardStylesHolder(
                    parcel.readParcelable<CardStyles>(CardStylesHolder::class.java.classLoader)
                )
            }
        }
    }

    override fun newArray(i: Int): Array<Any?>
    {
        // Each branch allocates an array of the concrete type. The cast to Array<Any?> holds at
        // runtime because JVM arrays are covariant.
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> {
                arrayOfNulls<ReplaceRule>(i)
            }

            1 -> {
                arrayOfNulls<SheetState>(i)
            }

            2 -> {
                arrayOfNulls<Criteria>(i)
            }

            3 -> {
                arrayOfNulls<LoadOptionsBlock>(i)
            }

            4 -> {
                arrayOfNulls<ServerErrorMessage>(i)
            }

            5 -> {
                arrayOfNulls<Measurement>(i)
            }

            6 -> {
                arrayOfNulls<CardInfoWrapper>(i)
            }

            7 -> {
                arrayOfNulls<MenuEditor>(i)
            }

            8 -> {
                arrayOfNulls<MatchContinuation>(i)
            }

            9 -> {
                arrayOfNulls<PayloadWrapper>(i)
            }

            10 -> {
                arrayOfNulls<MenuInstance>(i)
            }

            11 -> {
                arrayOfNulls<Contact>(i)
            }

            12 -> {
                arrayOfNulls<IngredientPreModifier>(i)
            }

            13 -> {
                arrayOfNulls<ParcelStatus>(i)
            }

            14 -> {
                arrayOfNulls<ParcelKind>(i)
            }

            15 -> {
                arrayOfNulls<BillingDetails>(i)
            }

            16 -> {
                arrayOfNulls<ParcelData>(i)
            }

            17 -> {
                arrayOfNulls<Label>(i)
            }

            18 -> {
                arrayOfNulls<ParcelRecord>(i)
            }

            else -> {
                arrayOfNulls<CardStylesHolder>(i)
            }
        } as Array<Any?>
    }
}
