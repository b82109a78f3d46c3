package com.cyradex.autoparts.app

/**
 * A screen whose toolbar has a back arrow: subclasses set their layout, then call initView().
 */
open class BaseActivityWithBack : BaseActivity() {

    protected open fun initView() {
        setUpBackToolbar()
    }
}
