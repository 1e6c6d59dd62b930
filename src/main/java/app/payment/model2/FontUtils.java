/*
 * A mix of static helpers and an abstract font-retrieval callback. brandFromName maps exact card
 * brand display names to CardBrand. loadClassByName loads a class through ClassLoaderAnchor's
 * loader, or through a privileged system-loader action when that loader is null. callbackFailAsync
 * posts the failure callback to the main thread, and subclasses implement both callbacks.
 */
package app.payment.model2;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import reflect.loader.SystemClassLoaderAction;
import app.reflection.ClassLoaderAnchor;

import java.lang.reflect.Method;
import java.security.AccessController;

public abstract class FontUtils {
    public static boolean reflectMethodFetched;
    public static Method reflectMethod;

    public static final boolean sameCode(int i, int i2) {
        return i == i2;
    }

    public static final boolean sameValue(int i, int i2) {
        return i == i2;
    }

    public static CardBrand brandFromName(String str) {
        if (str != null) {
            // Matching is exact and case-sensitive: "visa", "Mastercard" and null all fall through
            // to CardBrand.Unknown.
            switch (str) {
                case "Diners Club":
                    return CardBrand.DinersClub;
                case "American Express":
                    return CardBrand.AmericanExpress;
                case "UnionPay":
                    return CardBrand.UnionPay;
                case "MasterCard":
                    return CardBrand.MasterCard;
                case "JCB":
                    return CardBrand.JCB;
                case "Visa":
                    return CardBrand.Visa;
                case "Discover":
                    return CardBrand.Discover;
                default:
                    break;
            }
        }
        return CardBrand.Unknown;
    }

    public static Class loadClassByName(String str) {
        try {
            ClassLoader classLoader = ClassLoaderAnchor.class.getClassLoader();
            // getClassLoader returns null for classes on the bootstrap loader, which is why the
            // privileged fallback exists.
            if (classLoader != null) {
                return classLoader.loadClass(str);
            }
            return (Class) AccessController.doPrivileged(new SystemClassLoaderAction(str));
        } catch (ClassNotFoundException e) {
            // A class that cannot be found yields null rather than an exception.
            return null;
        }
    }

    public void callbackFailAsync(int i) {
        // Posting makes onFontRetrievalFailed run on the main looper's thread even when called
        // from a worker thread. It always runs after this method returns, including when called
        // from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> onFontRetrievalFailed(i));
    }

    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface);
}
