/*
 * Rebuilds fifteen parcelable result and payment types from a Parcel, picking the type by the kind
 * fixed at construction; Failed in this package reads through kind 0. Most branches read plain
 * fields strictly in the writer's order, with 0-means-absent int flags for optional values and
 * enum constant names mapped through valueOf. Kind 7 instead walks a tagged layout with
 * SafeParcelReader, where fields may come in any order or be left out. newArray allocates a typed
 * array for the same kind, and every kind outside 0 to 13 falls to ParcelSourceList in both
 * methods.
 */
package app.result

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.card.CardHolder
import app.link.ui.ParcelAmountInfo
import app.list.ParcelList
import app.location.tracking.ParcelFlag
import app.location.tracking.ParcelState
import app.order.ItemDetails
import app.order.OrderStatus
import app.order.ParcelAmount
import app.payment.details.PaymentDetails
import app.payment.model2.BankName
import app.payment.model2.CardInfo
import app.payment.model2.EmptyResult
import app.payment.model2.TokenInfo
import app.payment.model2.UriHolder
import app.payment4.ParcelSource
import app.payment4.ParcelSourceList
import app.shipping.ShippingInfo
import app.wallet.WalletHolder
import com.braintreepayments.api.p_2
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import payment.session.AddressHolder

class PayloadCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Builds a new object for every kind except 8, which returns the shared EmptyResult instance;
     * a null or unknown enum name throws through !! or valueOf.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // Same layout Failed.writeToParcel produces: a single serialized Throwable, which
                // must not be null for the cast to pass.
                val error = parcel.readSerializable() as Throwable
                val result = Failed(error)
                return result
            }
            1 -> {
                val number = parcel.readInt()
                // Two count-prefixed lists follow the leading int: parcelables read with
                // readParcelable, then values read with readValue, both through ParcelList's class
                // loader; a count of 0 reads nothing and a negative one throws when the ArrayList
                // is sized.
                val itemCount = parcel.readInt()
                val items = ArrayList<Any?>(itemCount)
                var itemIndex = 0
                while ((itemIndex != itemCount)) {
                    items.add(parcel.readParcelable<Parcelable>(ParcelList::class.java.classLoader))
                    itemIndex = (itemIndex + 1)
                }
                val valueCount = parcel.readInt()
                val values = ArrayList<Any?>(valueCount)
                var valueIndex = 0
                while ((valueIndex != valueCount)) {
                    values.add(parcel.readValue(ParcelList::class.java.classLoader))
                    valueIndex = (valueIndex + 1)
                }
                val result = ParcelList(number, items, values)
                return result
            }
            2 -> {
                // Both enums here, the order status first and the amount last, are unflagged, so
                // their names must always be present.
                val statusName = parcel.readString()
                val status = OrderStatus.valueOf(statusName!!)
                val first = parcel.readString()
                val second = parcel.readString()
                // Optional long with a 0-means-null flag: an int 1 then a long give that long,
                // while a lone 0 gives null and the next read is the third string.
                val hasLong = parcel.readInt()
                var missing = null
                val longValue = if ((hasLong == 0)) {
                    missing
                } else {
                    parcel.readLong()
                }
                val third = parcel.readString()
                val amountName = parcel.readString()
                val amount = ParcelAmount.valueOf(amountName!!)
                val result = ItemDetails(status, first, second, longValue, third, amount)
                return result
            }
            3 -> {
                // Two ints read as booleans bracket the state name; any non-zero int means true.
                val firstFlag = parcel.readInt()
                val first = (firstFlag != 0)
                val stateName = parcel.readString()
                val state = ParcelState.valueOf(stateName!!)
                val secondFlag = parcel.readInt()
                val second = (secondFlag != 0)
                val result = ParcelFlag(first, state, second)
                return result
            }
            4 -> {
                // The card resolves through CardHolder's class loader and may be null.
                val card = parcel.readParcelable<CardInfo>(CardHolder::class.java.classLoader)
                val result = CardHolder(card)
                return result
            }
            5 -> {
                val text = parcel.readString()
                // Only the leading number is optional; the four ints after it are read
                // unconditionally.
                val hasNumber = parcel.readInt()
                var missing = null
                val number = (if ((hasNumber == 0)) missing else parcel.readInt())
                val first = parcel.readInt()
                val second = parcel.readInt()
                val third = parcel.readInt()
                val fourth = parcel.readInt()
                val result = PaymentDetails(text, number, first, second, third, fourth)
                return result
            }
            6 -> {
                // p_2 is filled field by field in the stream's order b, c, d, f, i, j, k, e, m, n,
                // g, h, o, p, q, r, l, s, which is not alphabetical, so the writer must follow
                // exactly this sequence. The strings set first for b and c are replaced by the
                // first two reads, including when those reads return null.
                val model = p_2()
                model.b = ("custom")
                model.c = ("form")
                val b = parcel.readString()
                model.b = b
                val c = parcel.readString()
                model.c = c
                val d = parcel.readString()
                model.d = d
                val f = parcel.readString()
                model.f = f
                val i = parcel.readString()
                model.i = i
                val j = parcel.readString()
                model.j = j
                val k = parcel.readString()
                model.k = k
                val e = parcel.readString()
                model.e = e
                val m = parcel.readString()
                model.m = m
                val n = parcel.readString()
                model.n = n
                val g = parcel.readString()
                model.g = g
                val h = parcel.readString()
                model.h = h
                val o = parcel.readString()
                model.o = o
                val p = parcel.readString()
                model.p = p
                val q = parcel.readString()
                model.q = q
                val r = parcel.readString()
                model.r = r
                val l = parcel.readString()
                model.l = l
                val s = parcel.readString()
                model.s = s
                // The two flags come as bytes, u before t, and only a positive byte counts as
                // true, so 1 reads true while 0 or any negative byte reads false.
                val firstFlag = parcel.readByte()
                model.u = (firstFlag > 0)
                val secondFlag = parcel.readByte()
                model.t = (secondFlag > 0)
                return model
            }
            7 -> {
                // validateObjectHeader reads the object header and returns the absolute position
                // where this object's data ends; the loop below reads field headers until that
                // position.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var field1 = 0
                var field2 = 0
                var field3 = 0
                var field8 = 0
                // A field absent from the stream keeps its starting value, so field9 defaults to
                // -1, every other number to 0 and the strings to null.
                var field9 = -1
                var field6: String? = null
                var field7: String? = null
                var field4 = 0L
                var field5 = 0L
                while ((parcel.dataPosition() < end)) {
                    // Each field starts with an int header that the SafeParcelReader calls below
                    // use to find the field's length; fields may arrive in any order, and a
                    // repeated id overwrites the earlier value.
                    val header = parcel.readInt()
                    // the field id is the low 16 bits of the header
                    when (header and 0xFFFF) {
                        1 -> {
                            field1 = SafeParcelReader.readInt(parcel, header)
                        }
                        2 -> {
                            field2 = SafeParcelReader.readInt(parcel, header)
                        }
                        3 -> {
                            field3 = SafeParcelReader.readInt(parcel, header)
                        }
                        4 -> {
                            field4 = SafeParcelReader.readLong(parcel, header)
                        }
                        5 -> {
                            field5 = SafeParcelReader.readLong(parcel, header)
                        }
                        6 -> {
                            field6 = SafeParcelReader.createString(parcel, header)
                        }
                        7 -> {
                            field7 = SafeParcelReader.createString(parcel, header)
                        }
                        8 -> {
                            field8 = SafeParcelReader.readInt(parcel, header)
                        }
                        9 -> {
                            field9 = SafeParcelReader.readInt(parcel, header)
                        }
                        else -> {
                            // Ids without a case here are skipped by their length, so a stream
                            // with extra fields still parses.
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                // ensureAtEnd checks that reading stopped exactly at end and throws otherwise,
                // catching a stream whose headers and lengths disagree.
                SafeParcelReader.ensureAtEnd(parcel, end)
                val result = MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9)
                return result
            }
            8 -> {
                // The int is read and dropped, moving past the writer's value, and the shared
                // EmptyResult instance is returned.
                parcel.readInt()
                val result = EmptyResult.instance
                return result
            }
            9 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val result = TokenInfo(first, second, third)
                return result
            }
            10 -> {
                // BankName is built with no arguments and its bank set afterwards.
                val bank = parcel.readString()
                val result = BankName()
                result.bank = bank
                return result
            }
            11 -> {
                // The Uri is read as a nullable parcelable through UriHolder's class loader, then
                // the text follows it.
                val uri = parcel.readParcelable<Uri>(UriHolder::class.java.classLoader)
                val text = parcel.readString()
                val result = UriHolder(uri, text)
                return result
            }
            12 -> {
                // ShippingInfo here and ParcelAmountInfo in kind 13 are created inline by their
                // CREATORs with no presence flag, so the writer must always supply them.
                val shipping = ShippingInfo.CREATOR.createFromParcel(parcel)
                val result = AddressHolder(shipping)
                return result
            }
            13 -> {
                val amountInfo = ParcelAmountInfo.CREATOR.createFromParcel(parcel)
                val result = WalletHolder(amountInfo)
                return result
            }
            else -> {
                // Every kind outside 0 to 13, negatives included, lands here: a string, a
                // count-prefixed list of parcelables, then an optional inline ParcelSource behind
                // a 0-means-absent flag.
                val text = parcel.readString()
                val count = parcel.readInt()
                val items = ArrayList<Any?>(count)
                var index = 0
                while ((index != count)) {
                    items.add(parcel.readParcelable<Parcelable>(ParcelSourceList::class.java.classLoader))
                    index = (index + 1)
                }
                val hasSource = parcel.readInt()
                val source = if ((hasSource == 0)) {
                    null
                } else {
                    ParcelSource.CREATOR.createFromParcel(parcel)
                }
                val result = ParcelSourceList(text, items, source)
                return result
            }
        }
    }

    /**
     * Allocates nulls of the concrete class that createFromParcel builds for the same kind, e.g.
     * kind 6 with size 3 gives three null p_2 slots; the runtime element type stays that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            0 -> {
                val array = arrayOfNulls<Failed>(size) as Array<Any?>
                return array
            }
            1 -> {
                val array = arrayOfNulls<ParcelList>(size) as Array<Any?>
                return array
            }
            2 -> {
                val array = arrayOfNulls<ItemDetails>(size) as Array<Any?>
                return array
            }
            3 -> {
                val array = arrayOfNulls<ParcelFlag>(size) as Array<Any?>
                return array
            }
            4 -> {
                val array = arrayOfNulls<CardHolder>(size) as Array<Any?>
                return array
            }
            5 -> {
                val array = arrayOfNulls<PaymentDetails>(size) as Array<Any?>
                return array
            }
            6 -> {
                val array = arrayOfNulls<p_2>(size) as Array<Any?>
                return array
            }
            7 -> {
                val array = arrayOfNulls<MethodInvocation>(size) as Array<Any?>
                return array
            }
            8 -> {
                val array = arrayOfNulls<EmptyResult>(size) as Array<Any?>
                return array
            }
            9 -> {
                val array = arrayOfNulls<TokenInfo>(size) as Array<Any?>
                return array
            }
            10 -> {
                val array = arrayOfNulls<BankName>(size) as Array<Any?>
                return array
            }
            11 -> {
                val array = arrayOfNulls<UriHolder>(size) as Array<Any?>
                return array
            }
            12 -> {
                val array = arrayOfNulls<AddressHolder>(size) as Array<Any?>
                return array
            }
            13 -> {
                val array = arrayOfNulls<WalletHolder>(size) as Array<Any?>
                return array
            }
            else -> {
                // Out-of-range kinds size ParcelSourceList arrays, matching the fallback in
                // createFromParcel.
                val array = arrayOfNulls<ParcelSourceList>(size) as Array<Any?>
                return array
            }
        }
    }
}
