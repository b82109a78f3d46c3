package com.cyradex.cmr

import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory

/** The factory's view model class, read as a property by the option lists. */
val PickCarViewModelFactory.pickCarViewModel: Class<PickCarViewModel>
    get() = getPickCarViewModel()
