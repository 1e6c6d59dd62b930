/*
 * Exposes a nullable Variables value as read-only LiveData over a private MutableLiveData that
 * only this class can set.
 */
package com.welriro.welriro.android.app.ui.variables.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nd.Variables
import pd.VariablesUseCase

class VariablesViewModel(
    private val useCase: VariablesUseCase,
) : ViewModel() {

    /**
     * Starts with no value, and null is also allowed.
     */
    private val mutableVariables = MutableLiveData<Variables?>()
    val variables: LiveData<Variables?> = mutableVariables

}
