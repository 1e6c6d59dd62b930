package storage

import androidx.sqlite.db.SupportSQLiteStatement

/*
 * The insertion adapter binds an entity's nullable column after checking it for null, as Room's generated code does;
 * the entity's columns are mutable properties, on which Kotlin makes no smart cast. These take the checked value.
 */

/** Binds [value], which the caller has checked is not null. */
internal fun SupportSQLiteStatement.bindString(index: Int, value: String?) = bindString(index, value!!)

/** The value of a column the caller has checked is not null. */
internal fun Int?.toLong(): Long = this!!.toLong()
