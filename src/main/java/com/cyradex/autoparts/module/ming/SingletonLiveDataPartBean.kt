/*
 * Keeps one shared, lazily created LiveData of a PartBean list, so every caller of get observes
 * and posts to the same instance. An enquiry published from it (EnquirySuccessEvent with
 * clearCart) empties it, whichever screens are still open.
 */
package com.cyradex.autoparts.module.ming

import androidx.lifecycle.MutableLiveData
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.event.EnquirySuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SingletonLiveDataPartBean : MutableLiveData<java.util.ArrayList<PartBean>>() {

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(event: EnquirySuccessEvent) {
        if (event.isClearCart) value = java.util.ArrayList()
    }

    companion object {
        private var sInstance: SingletonLiveDataPartBean? = null

        fun get(): SingletonLiveDataPartBean {
            sInstance = sInstance ?: SingletonLiveDataPartBean()
            return sInstance!!
        }
    }

}
