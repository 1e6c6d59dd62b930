/** Bridge: the shrunk name of kotlin.time.DurationUnit (NANOSECONDS, MILLISECONDS, SECONDS in toDuration). */
package Gb

typealias c_2 = kotlin.time.DurationUnit
