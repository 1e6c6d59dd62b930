package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dynamictext.AllDynamicTexts
import app.home.mapper.HomeContentMapper

/**
 * Loads the dynamic texts for the whole app; status holds the last loaded set.
 */
class HomeViewModel(val useCase: HomeContentMapper) : ViewModel() {
    val status = MutableLiveData<AllDynamicTexts>()
}
