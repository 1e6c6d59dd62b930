/*
 * Empty abstract base whose subclasses implement ContinuationSink; it adds no members of its own.
 */
package app.common;

public abstract class AbstractResultSink implements ContinuationSink {
}
