package payment.session;

import java.util.Set;

public final class SupportedVersions {
    /**
     * Holds the accepted version strings 2.2.0 and 2.1.0 as one shared set.
     */
    public static final Set VERSIONS = kotlin.collections.ArraysKt.toSet(new String[]{"2.2.0", "2.1.0"});
}
