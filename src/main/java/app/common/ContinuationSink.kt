package app.common

/** The type that `AbstractResultSink` and `AbstractResultSource` implement; no first-commit line calls a member of it. */
interface ContinuationSink
