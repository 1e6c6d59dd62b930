/*
 * Parcelable content made of text fields plus two lists, items and options, all exposed through
 * getters.
 */
package app.payment.model2;

import android.os.Parcelable;

import java.util.List;

public interface PaymentInfoParcel extends Parcelable {
    String getCode();

    String getDescription();

    String getFooter();

    List getItems();

    List getOptions();

    String getSubtitle();

    String getTitle();
}
