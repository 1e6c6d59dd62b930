/*
 * Holds builder and customization texts, including cancel and discard prompts and selection
 * errors. It also holds strings for when online ordering or homepage items are unavailable.
 */
package app.dynamictext

import app.menu.ui.IconResources

/**
 * All fields are required non-null Strings. As a data class, two instances with equal texts
 * compare equal, and copy can replace single labels.
 */
data class MenuDynamicText(
    val titleCraft: String,
    val titleCustCraft: String,
    val msgCustCraftInit: String,
    val msgCancelYourCreation: String,
    val ctaNeverMindTitleDiscardChanges: String,
    val titleAddDressingCtaBuilder: String,
    val titleAddIngredientsCtaBuilder: String,
    val msgSpecialInstruction: String,
    val titleBuilderPopularAddition: String,
    val headerCancelYourCreation: String,
    val msgDiscardChangesError: String,
    val ctaYesCancel: String,
    val msgBuilderSelectionError: String,
    val errorMsgIngredientsNotAvailable: String,
    val subHeaderReviewItems: String,

    val onlineOrdersUnavailableTitle: String,
    val onlineOrdersUnavailableMsg: String,
    val onlineOrdersUnavailableCta: String,
    val headerHomepageItemsUnavailable: String,
    val msgHomepageItemsUnavailable: String,
) : IconResources()
