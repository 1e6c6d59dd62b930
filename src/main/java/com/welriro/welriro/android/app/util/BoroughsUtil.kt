/*
 * Borough names are lowercase, so input must be lowercased to match newYorkBoroughs; the state
 * name and abbreviation keep their case.
 */
package com.welriro.welriro.android.app.util

const val NEW_YORK = "New York"
const val NY = "NY"
const val MANHATTAN = "manhattan"
const val THE_BRONX = "the bronx"
const val QUEENS = "queens"
const val BROOKLYN = "brooklyn"
const val STATEN_ISLAND = "staten island"

class BoroughsUtil {
    val newYorkBoroughs = listOf(
        BROOKLYN,
        THE_BRONX,
        QUEENS,
        STATEN_ISLAND,
        MANHATTAN,
    )
}
