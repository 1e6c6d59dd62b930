package k2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Reads a destination's content, which navigation-compose keeps internal to Kotlin callers (public to Java). */
final class DestinationContent {
    private DestinationContent() {}

    static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> of(ComposeNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }
}
