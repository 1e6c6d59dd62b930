/*
 * Same fields as Criteria, held as read-only values with no Parcel support.
 */
package rewards

data class CriteriaUiModel(
    val id: Int?,
    val type: String?,
    val field: String?,
    val operator: String?,
    val areValuesUnique: Boolean?,
    val values: List<String?>,
    val toastGuids: List<String?>,
)
