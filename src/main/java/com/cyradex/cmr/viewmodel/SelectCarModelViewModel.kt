package com.cyradex.cmr.viewmodel

/** The version picker's state, shared by SelectCarModelsActivity and its fragments. */
class SelectCarModelViewModel : BaseCarDiffViewModel()
