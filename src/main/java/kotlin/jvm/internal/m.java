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

    /**
     * The group marker the lowered code calls as m.b(composer, 0) where an inline layout's content
     * begins, after the node's modifier is set (app/checkout/compose/VerifyPhoneContent). Plain
     * composable source calls it with no argument: the compiler emits that group itself, so this
     * form does nothing.
     */
    public static void b() {
    }
}
