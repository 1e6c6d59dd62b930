/*
 * Tab UI model that pairs a title and subtitle with a body map and a ChangeKind.
 */
package menu

data class MenuBuilderTabUiModel(
    val tabTitle: String, val tabSubTitle: String, val tabBody: Map<*, *>?, var actionType : ChangeKind
) {

    companion object {
        @JvmStatic
        fun MenuBuilderTabUiModel.withTabBody(tabBody: LinkedHashMap<*, *>?, actionType : ChangeKind): MenuBuilderTabUiModel {
            // Builds a new model that copies title and subtitle from the receiver and replaces
            // body and action type, leaving the receiver unchanged; @JvmStatic lets Java call it
            // as a static method with the model as its first argument.
            return MenuBuilderTabUiModel(
                tabTitle = this.tabTitle,
                tabSubTitle = this.tabSubTitle,
                tabBody = tabBody,
                actionType = actionType
            )
        }
    }
}
