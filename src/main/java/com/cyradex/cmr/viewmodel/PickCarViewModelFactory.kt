package com.cyradex.cmr.viewmodel

/** The host that names which PickCarViewModel its pick-car pages share. */
interface PickCarViewModelFactory {
    fun <T : PickCarViewModel> getPickCarViewModel(): Class<T>
}
