/*
 * A Handler that registers itself on a LifecycleOwner when it is built and, at ON_DESTROY, removes
 * every pending callback and message and then unregisters. Every constructor forwards to the
 * matching Handler constructor and then stores the owner before adding the observer.
 */
package com.cyradex.autoparts.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * 可确保 {@link Activity#onDestroy} 和 {@link Fragment#onDestroy} 中自动移除延迟任务
 */
class LifecycleHandler :Handler,LifecycleObserver{
    private var lifecycleOwner: LifecycleOwner?=null

    constructor(lifecycleOwner: LifecycleOwner) : super(){
        this.lifecycleOwner=lifecycleOwner
        addObserver()
    }

    constructor(callback: Callback, lifecycleOwner: LifecycleOwner) : super(callback){
        this.lifecycleOwner=lifecycleOwner
        addObserver()
    }

    constructor(looper: Looper, lifecycleOwner: LifecycleOwner) : super(looper){
        this.lifecycleOwner=lifecycleOwner
        addObserver()
    }

    constructor(looper: Looper, callback: Callback, lifecycleOwner: LifecycleOwner) : super(looper, callback){
        this.lifecycleOwner=lifecycleOwner
        addObserver()
    }

    /**
     * 添加监听
     */
    private fun addObserver() {
        // Each constructor assigns the owner before calling this, so the check guards the non-null
        // assertion below.
        checkNotNull(lifecycleOwner)
        lifecycleOwner!!.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Passing null removes every pending callback and message, whatever its token.
        removeCallbacksAndMessages(null)
        // Unregistering drops the lifecycle's reference to this handler once the owner is
        // destroyed.
        lifecycleOwner!!.lifecycle.removeObserver(this)
    }
}
