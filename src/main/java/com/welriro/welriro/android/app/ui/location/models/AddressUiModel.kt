package com.welriro.welriro.android.app.ui.location.models

/**
 * The edit-address screen's default-address state (EditAddressContentDto, EditAddressModalBottomSheetDto) holds a
 * saved address: the model EditAddressFragment edits (editAddress, defaultEditAddress).
 */
typealias AddressUiModel = UserAddressesUiModel

/**
 * The address text the edit form holds (its street line): the first commit's edit-address content
 * (address/EditAddressContent) reads it as a CharSequence and lets the address be saved only while it is not empty.
 */
typealias AddressFormUiModel = String
