/*
 * Anything that can report which CompletionMode applies to it.
 */
package app.network4;

public interface ModeProvider {
    CompletionMode getMode();
}
