package app.subscription

import kotlinx.coroutines.Job

/** A screen's running subscription (in no file of the first commit; written from DisposableEffectHandle's calls): the job it cancels. */
class Subscription(private val job: Job) {
    fun cancel() = job.cancel()
}
