/** Bridge: the renamed kotlinx.coroutines.Job (start() starts a lazily started job, cancel() cancels it). */
package controls

typealias ActionController = kotlinx.coroutines.Job
