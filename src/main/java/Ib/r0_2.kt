/** Bridge: the shrunk name of kotlinx.coroutines.Job (job kept by a collect continuation). */
package Ib

typealias r0_2 = kotlinx.coroutines.Job
