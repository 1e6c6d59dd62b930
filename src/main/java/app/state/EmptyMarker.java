/*
 * Declares no members; ScreenStateFactory obtains an instance and passes it to StateHolder.
 */
package app.state;

public final class EmptyMarker {
}
