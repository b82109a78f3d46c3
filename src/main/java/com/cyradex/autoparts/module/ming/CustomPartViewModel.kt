/*
 * Keeps the value from SingletonLiveDataPartBean.get() in data, read once per ViewModel instance.
 */
package com.cyradex.autoparts.module.ming

import androidx.lifecycle.ViewModel

class CustomPartViewModel : ViewModel() {
    var data = SingletonLiveDataPartBean.get()
}
