/*
 * Keeps one shared, lazily created LiveData of a PartBean list, so every caller of get observes
 * and posts to the same instance.
 */
package com.cyradex.autoparts.module.ming

import androidx.lifecycle.MutableLiveData
import com.cyradex.autoparts.beans.ming.PartBean

class SingletonLiveDataPartBean : MutableLiveData<java.util.ArrayList<PartBean>>() {

    companion object {
        private var sInstance: SingletonLiveDataPartBean? = null

        fun get(): SingletonLiveDataPartBean {
            sInstance = sInstance ?: SingletonLiveDataPartBean()
            return sInstance!!
        }
    }

}
