/**
 * Bridge: the shrunk name of ConstraintLayout's measurer as a androidx.constraintlayout.compose.DesignInfoProvider
 * (the measurer class itself is internal to constraintlayout-compose; what its callers hand it to is the provider).
 */
package h1

typealias H_2 = androidx.constraintlayout.compose.DesignInfoProvider
