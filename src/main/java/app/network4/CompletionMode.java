package app.network4;

/**
 * How a payment step is completed, as {@link CompleteResult#getMode} hands it out: with no server
 * call (a forced success) or by the server. Written from that call.
 */
public enum CompletionMode {
    None,
    Server
}
