/*
 * Customises the shared pick-car screen. After the base onCreate it makes the status bar
 * transparent with light mode, and it gives the base class this package's PickCarViewModel class.
 * go2Main finishes the screen and posts a JumpToMain event, ignoring index.
 */
package com.cyradex.autoparts.module.pick_car

import android.os.Bundle

import com.cyradex.autoparts.event.JumpToMain
import com.cyradex.autoparts.utils.StatusBarUtil
import com.cyradex.cmr.pick_car.PickCarActivity as BasePickCarActivity
import com.cyradex.cmr.viewmodel.PickCarViewModel as BasePickCarViewModel

import org.greenrobot.eventbus.EventBus

class PickCarActivity : BasePickCarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
    }

    override fun go2Main(index: Int) {
        finish()
        EventBus.getDefault().post(JumpToMain())
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : BasePickCarViewModel> getPickCarViewModel(): Class<T> {
        // Unchecked cast: callers get this class whatever T they ask for.
        return PickCarViewModel::class.java as Class<T>
    }

    protected fun setStatusBar() {
        StatusBarUtil.transparencyBar(this)
        StatusBarUtil.StatusBarLightMode(this)
    }
}
