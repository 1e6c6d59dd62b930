/*
 * Rebuilds parcelled objects for seventeen numbered kinds plus a fallback, using the integer kind
 * fixed at construction to pick the type. Each branch of createFromParcel reads fields strictly in
 * the order the matching writer stored them, because a Parcel has no field names and one misplaced
 * read shifts every later value. Nullable fields and booleans both travel as an int, where any
 * non-zero value means present or true. newArray repeats the same kind-to-type mapping, so arrays
 * made for a kind hold the type that kind creates.
 */
package app.cart3

import app.checkout.support.MiscUtils
import app.core.internal.CardStyles
import app.payment.model2.BooleanFlag
import app.payment.model2.ContactDetails
import app.payment.model2.NavigationTarget
import app.payment.model2.OnDismissCallback
import app.payment.model2.PaymentEntry
import app.payment.model2.PaymentHolder
import app.payment.model2.PaymentItem
import app.payment.model2.PaymentList
import app.payment.model2.PaymentNote
import app.payment.model2.PaymentWrapper
import app.payment3.PaymentOptionFilter
import app.payments.ui.Badge
import app.parcel3.ParcelableItem
import app.payment4.CardStyleHolder
import app.sheet.ui.SheetText
import app.ui.composables.CategoryItem
import com.braintreepayments.api.S
import com.stripe.android.model.LinkMode
import app.payment.details.Billing
import app.payment.details.QuantityAmount
import app.payment.details.Shipping
import androidx.compose.runtime.MutableState
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import payment.cards.CardModel
import payment.cards.PaymentMethodParcelable
import payment.session.KeyParcel
import payment.session.PaymentSession
import payment.sheet.state.SheetConfig
import payment.sheet.state.SheetMessage
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import payment.shipping.ShippingInfo
import payment.shipping.ShippingType
import app.status.Status
import androidx.activity.result.IntentSenderRequest
import app.common.Blank
import app.payment.extras.PaymentExtras

/**
 * Shared [Parcelable.Creator] for several parcelable types; [kind] selects which type is read and created.
 */
public class ParcelCreator(public val kind: Int) : Parcelable.Creator<Any> {
   /**
    * The branch picked by kind reads one whole object and returns it. Afterwards the parcel
    * position is just past that object's fields, so a caller can read the next value from there.
    */
   override fun createFromParcel(parcel: Parcel): Any {
      when (this.kind) {
         0 -> {
            // Kind 0 builds a CartItemUIModel from thirty values, read in the order of its
            // constructor parameters. Reordering any read below shifts every later field.
            var intValue: Int = parcel.readInt();
            var firstText: String? = parcel.readString();
            var secondText: String? = parcel.readString();
            var thirdText: String? = parcel.readString();
            var doubleValue: Double = parcel.readDouble();
            var fourthText: String? = parcel.readString();
            // The three state values go through readValue with this model's class loader, so the
            // type tag stored in the parcel decides what is created. The cast then accepts either
            // null or a MutableState.
            var firstState: MutableState<*>? = parcel.readValue(CartItemUIModel::class.java.getClassLoader()) as MutableState<*>?;

            var firstFlag: Boolean;
            // Booleans are stored as ints: 0 reads as false, and any other value, such as 1 or -1,
            // reads as true.
            if (parcel.readInt() != 0) {
               firstFlag = true;
            } else {
               firstFlag = false;
            }

            var secondFlag: Boolean;
            if (parcel.readInt() != 0) {
               secondFlag = true;
            } else {
               secondFlag = false;
            }

            var secondState: MutableState<*>? = parcel.readValue(CartItemUIModel::class.java.getClassLoader()) as MutableState<*>?;

            var fifthText: String? = parcel.readString();
            var sixthText: String? = parcel.readString();
            var thirdFlag: Boolean;
            if (parcel.readInt() != 0) {
               thirdFlag = true;
            } else {
               thirdFlag = false;
            }

            var ingredients: ArrayList<CartIngredient>? = null;
            // A leading int of 0 marks a null list and leaves ingredients null; otherwise the next
            // int is the element count. For a count of 3, the helper is called with index 0, 1 and
            // 2.
            if (parcel.readInt() != 0) {
               val ingredientCount: Int = parcel.readInt();
               ingredients = ArrayList(ingredientCount);
               var index: Int = 0;

               // The helper reads one entry into the list and returns the next index.
               while (true) {
                  // The exit test is exact equality with the count, so a count of 0 ends the loop
                  // before any element is read.
                  if (index == ingredientCount) {
                     break;
                  }

                  index = MiscUtils.readItemIntoList(CartIngredient.CREATOR, parcel, ingredients, index, 1);
               }
            }

            var fourthFlag: Boolean;
            if (parcel.readInt() != 0) {
               fourthFlag = true;
            } else {
               fourthFlag = false;
            }

            var fifthFlag: Boolean;
            if (parcel.readInt() != 0) {
               fifthFlag = true;
            } else {
               fifthFlag = false;
            }

            var extras: LinkedHashMap<String?, Serializable?>? = null;
            // Extras use the same null marker and count. Each entry is a string key followed by a
            // Serializable value, and LinkedHashMap keeps the entries in the order read. A
            // repeated key overwrites the earlier value, leaving fewer entries than the count.
            if (parcel.readInt() != 0) {
               val extraCount: Int = parcel.readInt();
               extras = LinkedHashMap(extraCount);
               var index: Int = 0;

               while (index < extraCount) {
                  extras.put(parcel.readString(), parcel.readSerializable());
                  index++;
               }
            }

            var seventhText: String? = parcel.readString();
            var sixthFlag: Boolean;
            if (parcel.readInt() != 0) {
               sixthFlag = true;
            } else {
               sixthFlag = false;
            }

            var thirdState: MutableState<*>? = parcel.readValue(CartItemUIModel::class.java.getClassLoader()) as MutableState<*>?;

            var secondInt: Int = parcel.readInt();
            var seventhFlag: Boolean;
            if (parcel.readInt() != 0) {
               seventhFlag = true;
            } else {
               seventhFlag = false;
            }

            var eighthFlag: Boolean;
            if (parcel.readInt() != 0) {
               eighthFlag = true;
            } else {
               eighthFlag = false;
            }

            var firstIntList: ArrayList<Int>? = null;
            // Both int lists follow the marker-then-count layout. With marker 1 and count 2, the
            // next two ints become the elements; marker 0 yields null without reading a count.
            if (parcel.readInt() != 0) {
               val firstListSize: Int = parcel.readInt();
               firstIntList = ArrayList(firstListSize);

               for (index in 0 until firstListSize) {
                  firstIntList.add(parcel.readInt());
               }
            }

            var secondIntList: ArrayList<Int>? = null;
            if (parcel.readInt() != 0) {
               val secondListSize: Int = parcel.readInt();
               secondIntList = ArrayList(secondListSize);

               for (index in 0 until secondListSize) {
                  secondIntList.add(parcel.readInt());
               }
            }

            var thirdInt: Int = parcel.readInt();
            var optionalInt: Int? = null;
            // An optional Int is a marker followed by the value only when the marker is non-zero,
            // so null takes one int and a present value takes two.
            if (parcel.readInt() != 0) {
               optionalInt = parcel.readInt();
            }

            var fourthInt: Int = parcel.readInt();
            var ninthFlag: Boolean;
            if (parcel.readInt() != 0) {
               ninthFlag = true;
            } else {
               ninthFlag = false;
            }

            var fifthInt: Int = parcel.readInt();
            // The arguments mirror the read order above, so the constructor's parameter order and
            // the writer's field order must stay in step with it.
            return CartItemUIModel(intValue, firstText, secondText, thirdText, doubleValue, fourthText, firstState, firstFlag, secondFlag, secondState, fifthText, sixthText, thirdFlag, ingredients, fourthFlag, fifthFlag, extras, seventhText, sixthFlag, thirdState, secondInt, seventhFlag, eighthFlag, firstIntList, secondIntList, thirdInt, optionalInt, fourthInt, ninthFlag, fifthInt);
         }
         1 -> {
            // Kind 1 reads two optional numbers, each preceded by a presence int. The ints 1, 7, 0
            // give QuantityAmount(7, null), because the float is read only when the second marker
            // is non-zero.
            val hasQuantity: Int = parcel.readInt();
            var quantity: Int? = null;
            var amount: Float? = null;
            if (hasQuantity != 0) {
               quantity = parcel.readInt();
            }

            if (parcel.readInt() != 0) {
               amount = parcel.readFloat();
            }

            return QuantityAmount(quantity, amount);
         }
         2 -> {
            // Whatever the Status(parcel) constructor reads comes first in the stream; the code
            // int is read only after that and assigned afterwards.
            val status: Status = Status(parcel);
            status.code = parcel.readInt();
            return status;
         }
         3 -> {
            val message: String? = parcel.readString();
            return SheetMessage(message);
         }
         4 -> {
            // The stored int is read only to move past it, and Blank.Empty is returned whatever
            // its value.
            parcel.readInt();
            return Blank.Empty;
         }
         5 -> {
            // The ResultReceiver is rebuilt through its own CREATOR, which reads from the current
            // position, and is then assigned to the newly made wrapper.
            val wrapper: MediaSessionCompat.ResultReceiverWrapper = MediaSessionCompat.ResultReceiverWrapper();
            wrapper.b = ResultReceiver.CREATOR.createFromParcel(parcel);
            return wrapper;
         }
         6 -> {
            // Two strings are read in sequence, so their order in the stream must match the order
            // of the two assignments below.
            val result: S = S();
            result.b = parcel.readString();
            result.c = parcel.readString();
            return result;
         }
         7 -> {
            val text: String? = parcel.readString();
            return SheetText(text);
         }
         8 -> {
            // The IntentSender must be present, since the double-bang throws on null, while the
            // Intent may be null. Kotlin evaluates constructor arguments left to right, so the
            // Intent is read before the two trailing ints.
            val sender: Parcelable = parcel.readParcelable<Parcelable>(IntentSender::class.java.getClassLoader())!!;
            return IntentSenderRequest(
               sender as IntentSender,
               parcel.readParcelable<Parcelable>(Intent::class.java.getClassLoader()) as Intent?,
               parcel.readInt(),
               parcel.readInt()
            );
         }
         9 -> {
            // Kind 9 reads twenty values for CardModel. Parcelable fields use CardModel's class
            // loader. Billing, Badge, PaymentExtras, CategoryItem and SheetConfig each have a
            // presence int before their CREATOR read, while Shipping is read without one.
            val navigationTarget: NavigationTarget? = parcel.readParcelable<Parcelable>(CardModel::class.java.getClassLoader()) as NavigationTarget?;
            val shipping: Shipping = Shipping.CREATOR.createFromParcel(parcel);
            val firstFlagValue: Int = parcel.readInt();
            var secondFlag: Boolean = false;
            val firstFlag: Boolean;
            if (firstFlagValue != 0) {
               firstFlag = true;
            } else {
               firstFlag = false;
            }

            if (parcel.readInt() != 0) {
               secondFlag = true;
            }

            // createStringArrayList reads its own length prefix and returns null for a list that
            // was written as null.
            val strings: ArrayList<String>? = parcel.createStringArrayList();
            val parcelableItem: ParcelableItem? = parcel.readParcelable<Parcelable>(CardModel::class.java.getClassLoader()) as ParcelableItem?;
            val text: String? = parcel.readString();
            val billing: Billing? = if (parcel.readInt() != 0) Billing.CREATOR.createFromParcel(parcel) as Billing
                  else
                  null;
            val badge: Badge? = if (parcel.readInt() != 0) Badge.CREATOR.createFromParcel(parcel) as Badge
                  else
                  null;
            // These two lists carry no null marker: the count is read directly, so the lists are
            // never null, and a count of 0 gives an empty list. Each element still goes through
            // readParcelable, so single elements may be null.
            val firstItemCount: Int = parcel.readInt();
            val firstItems: MutableList<Parcelable?> = ArrayList(firstItemCount);

            for (index in 0 until firstItemCount) {
               firstItems.add(parcel.readParcelable<Parcelable>(CardModel::class.java.getClassLoader()));
            }

            val secondItemCount: Int = parcel.readInt();
            val secondItems: MutableList<Parcelable?> = ArrayList(secondItemCount);

            for (index in 0 until secondItemCount) {
               secondItems.add(parcel.readParcelable<Parcelable>(CardModel::class.java.getClassLoader()));
            }

            var fourthFlag: Boolean = false;
            val thirdFlag: Boolean;
            if (parcel.readInt() != 0) {
               thirdFlag = true;
            } else {
               thirdFlag = false;
            }

            if (parcel.readInt() != 0) {
               fourthFlag = true;
            }

            // The trailing arguments read from the parcel as they are evaluated, left to right, so
            // their position in this call is their position in the stream. LinkMode is stored by
            // enum name after a marker, and valueOf throws if the name matches no constant.
            return CardModel(
               navigationTarget,
               shipping,
               firstFlag,
               secondFlag,
               strings,
               parcelableItem,
               text,
               billing,
               badge,
               firstItems,
               secondItems,
               thirdFlag,
               fourthFlag,
               if (parcel.readInt() != 0) PaymentExtras.CREATOR.createFromParcel(parcel) as PaymentExtras else null,
               parcel.readParcelable<Parcelable>(CardModel::class.java.getClassLoader()) as PaymentMethodParcelable?,
               if (parcel.readInt() != 0) LinkMode.valueOf(parcel.readString()!!) else null,
               if (parcel.readInt() != 0) CategoryItem.CREATOR.createFromParcel(parcel) as CategoryItem else null,
               if (parcel.readInt() != 0) SheetConfig.CREATOR.createFromParcel(parcel) as SheetConfig else null,
               parcel.readInt() != 0,
               parcel.readParcelable<Parcelable>(CardModel::class.java.getClassLoader()) as PaymentOptionFilter?
            );
         }
         10 -> {
            // Kind 10 has no null marker on the map. The count comes first, then that many key and
            // readValue pairs, then a string and a boolean int. Duplicate keys collapse, keeping
            // the last value read.
            val entryCount: Int = parcel.readInt();
            val values: LinkedHashMap<String?, Any?> = LinkedHashMap(entryCount);

            for (index in 0 until entryCount) {
               values.put(parcel.readString(), parcel.readValue(OnDismissCallback::class.java.getClassLoader()));
            }

            return OnDismissCallback(values, parcel.readString(), parcel.readInt() != 0);
         }
         11 -> {
            // Four strings fill the first four constructor parameters in read order, followed by a
            // length-prefixed string list.
            return ContactDetails(
               parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList()
            );
         }
         12 -> {
            val flag: Boolean;
            // Kind 12 is a single boolean int, and any non-zero value gives true.
            if (parcel.readInt() != 0) {
               flag = true;
            } else {
               flag = false;
            }

            return BooleanFlag(flag);
         }
         13 -> {
            val note: String? = parcel.readString();
            return PaymentNote(note);
         }
         14 -> {
            var entries: ArrayList<PaymentEntry>? = null;
            // This uses the same marker, count and helper layout as the ingredient list in kind 0.
            // The optional PaymentItem follows only after all entries are read.
            if (parcel.readInt() != 0) {
               val entryCount: Int = parcel.readInt();
               entries = ArrayList(entryCount);

               var index: Int = 0;

               // The helper reads one entry into the list and returns the next index.
               while (true) {
                  if (index == entryCount) {
                     break;
                  }

                  index = MiscUtils.readItemIntoList(PaymentEntry.CREATOR, parcel, entries, index, 1);
               }
            }

            val item: PaymentItem? = if (parcel.readInt() != 0) PaymentItem.CREATOR.createFromParcel(parcel) else null;
            return PaymentList(entries, item);
         }
         15 -> {
            // Kind 15 hands all reading to PaymentHolder's CREATOR and only wraps the result; the
            // cast throws if that CREATOR returns another type.
            val holder: Any = PaymentHolder.CREATOR.createFromParcel(parcel);
            return PaymentWrapper(holder as PaymentHolder);
         }
         16 -> {
            // Kind 16 reads, in argument order, a ShippingInfo, then an optional ShippingType
            // stored by enum name behind a marker, then a KeyParcel.
            val shippingInfo: Any = ShippingInfo.CREATOR.createFromParcel(parcel);
            return PaymentSession(
               shippingInfo as ShippingInfo,
               if (parcel.readInt() != 0) ShippingType.valueOf(parcel.readString()!!) else null,
               KeyParcel.CREATOR.createFromParcel(parcel)
            );
         }
         else -> {
            // Every kind outside 0 to 16, negative values included, lands here: one parcelable is
            // read with CardStyleHolder's class loader and cast to nullable CardStyles.
            return CardStyleHolder(parcel.readParcelable<Parcelable>(CardStyleHolder::class.java.getClassLoader()) as CardStyles?);
         }
      }
   }

   /**
    * Each branch allocates an array typed for the class that the same kind returns in
    * createFromParcel, so both methods must name the same type per kind. The unchecked cast
    * succeeds because JVM arrays are covariant, but storing an element of another type into the
    * result throws ArrayStoreException.
    */
   @Suppress("UNCHECKED_CAST")
   public override fun newArray(size: Int): Array<Any?> {
      when (this.kind) {
         0 -> return arrayOfNulls<CartItemUIModel>(size) as Array<Any?>;
         1 -> return arrayOfNulls<QuantityAmount>(size) as Array<Any?>;
         2 -> return arrayOfNulls<Status>(size) as Array<Any?>;
         3 -> return arrayOfNulls<SheetMessage>(size) as Array<Any?>;
         4 -> return arrayOfNulls<Blank>(size) as Array<Any?>;
         5 -> return arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size) as Array<Any?>;
         6 -> return arrayOfNulls<S>(size) as Array<Any?>;
         7 -> return arrayOfNulls<SheetText>(size) as Array<Any?>;
         8 -> return arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>;
         9 -> return arrayOfNulls<CardModel>(size) as Array<Any?>;
         10 -> return arrayOfNulls<OnDismissCallback>(size) as Array<Any?>;
         11 -> return arrayOfNulls<ContactDetails>(size) as Array<Any?>;
         12 -> return arrayOfNulls<BooleanFlag>(size) as Array<Any?>;
         13 -> return arrayOfNulls<PaymentNote>(size) as Array<Any?>;
         14 -> return arrayOfNulls<PaymentList>(size) as Array<Any?>;
         15 -> return arrayOfNulls<PaymentWrapper>(size) as Array<Any?>;
         16 -> return arrayOfNulls<PaymentSession>(size) as Array<Any?>;
         else -> return arrayOfNulls<CardStyleHolder>(size) as Array<Any?>;
      }
   }
}
