package com.tordatix.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

open class BaseViewModel : ViewModel()

/** Keeps the view model made by [create] in this owner's store, so it is cleared with the owner. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> ViewModelStoreOwner.provideViewModel(create: () -> VM): VM =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    })[BaseViewModel::class.java] as VM
