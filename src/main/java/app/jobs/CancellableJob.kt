package app.jobs

/** A job that another's end cancels (kotlinx.coroutines' Job). */
typealias CancellableJob = kotlinx.coroutines.Job
