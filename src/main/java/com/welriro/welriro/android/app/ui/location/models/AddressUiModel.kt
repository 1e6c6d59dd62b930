package com.welriro.welriro.android.app.ui.location.models

/**
 * The edit-address screen's address states (EditAddressContentDto, EditAddressModalBottomSheetDto) hold a saved
 * address: the model EditAddressFragment edits (editAddress, defaultEditAddress). No member of them is read
 * beyond that, so both names stand for that model.
 */
typealias AddressUiModel = UserAddressesUiModel

/** The address the edit form holds (see [AddressUiModel]). */
typealias AddressFormUiModel = UserAddressesUiModel
