package storage

/**
 * A row of the `Preference` key-value table (a key and a long value) that [PreferenceHoursInsertAdapter]'s mode 0
 * writes, written from that adapter's reads.
 */
class PreferenceRow(val key: String?, val longValue: Long?)
