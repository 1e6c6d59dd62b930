package kotlin.jvm.internal;

/**
 * Bridge: the shrunk name of kotlin.jvm.internal.Intrinsics, as the callers use it (T = the lateinit
 * property's uninitialized access, A = a null check of a value with its name, Q = sanitizeStackTrace).
 * Java, since Kotlin sources may not declare the kotlin package.
 */
public final class m {
    private m() {
    }

    public static void T(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void A(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T extends Throwable> T Q(T throwable, String className) {
        return Intrinsics.sanitizeStackTrace(throwable, className);
    }
}
