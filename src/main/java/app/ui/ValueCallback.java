/*
 * A one-argument callback whose kind fixes how the argument is handled. It can wrap a c_2 in a new
 * H8.z_2 and pass it to a Function1, store a Boolean in a MutableState, or show a Bitmap in an
 * ImageView. Every branch returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import H8.z_2;

import S9.c_2;


import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ValueCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ValueCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                c_2 source = (c_2) obj;
                z_2 item = new z_2(source);
                ((Function1) this.target).invoke(item);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                ((MutableState) this.target).setValue(bool);
                return Unit.INSTANCE;
            default:
                Bitmap bitmap = (Bitmap) obj;
                ImageView imageView = (ImageView) this.target;
                // A non-null bitmap makes the view VISIBLE (0) before the bitmap is set. A null
                // bitmap hides the view with GONE (8) and leaves the previous image in place.
                if (bitmap != null) {
                    imageView.setVisibility(0);
                    imageView.setImageBitmap(bitmap);
                    return Unit.INSTANCE;
                }
                imageView.setVisibility(8);
                return Unit.INSTANCE;
        }
    }
}
