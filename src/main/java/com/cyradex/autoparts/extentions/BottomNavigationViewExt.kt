@file:JvmName("BottomNavigationViewExt")

package com.cyradex.autoparts.extentions

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import q.rorbin.badgeview.QBadgeView
import java.util.LinkedHashMap

/**
 * Badge lists keyed by a view's hashCode(), kept while the view is in its window; lookups give null when
 * nothing is stored for that key.
 */
private val mQBadgeViewMap: MutableMap<Int, List<QBadgeView>> = LinkedHashMap()

/**
 * 获取BottomNavigationView的子控件menuView，反射的方式
 */
val BottomNavigationView.menuView: BottomNavigationMenuView
    get() {
        val clazz = this.javaClass
        // getDeclaredField does not search superclasses, so a subclass of BottomNavigationView
        // gets NoSuchFieldException here.
        val field = clazz.getDeclaredField("menuView")
        field.isAccessible = true
        return field[this] as BottomNavigationMenuView
    }

/**
 * 获取BottomNavigationMenuView的按钮列表，反射的方式
 */
val BottomNavigationMenuView.buttons: Array<BottomNavigationItemView>
    get() {
        val clazz = this.javaClass
        val field = clazz.getDeclaredField("buttons")
        field.isAccessible = true
        return field[this] as Array<BottomNavigationItemView>
    }

/**
 * 获取BottomNavigationView对应的QBadgeView列表
 */
val BottomNavigationView.mQBadgeViews: List<QBadgeView>?
    get() {
        if (mQBadgeViewMap[hashCode()].isNullOrEmpty()) {
            mQBadgeViewMap[hashCode()] = (getChildAt(0) as BottomNavigationMenuView).let { m -> (0 until m.childCount).map { QBadgeView(context).bindTarget(m.getChildAt(it)) } }
            // The entry holds this view's badges and their context: it goes when the view leaves its window.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    mQBadgeViewMap.remove(v.hashCode())
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }
        return mQBadgeViewMap[hashCode()]
    }

/**
 * 显示optionMenu上的提示圆点
 *
 * @param menuItem 具体的menu按钮
 * @param number   显示在按钮上的提示数字
 */
fun BottomNavigationView.showBadge(menuItem: Int = 0, number: Int = 0) {
    // menuItem indexes the stored badge list and must be within it; with no list stored, nothing
    // happens.
    mQBadgeViews?.get(menuItem)?.setBadgeNumber(number)
}

/**
 * 隐藏掉optionMenu上的提示
 */
fun BottomNavigationView.dismissBadge(menuItem:Int =-1) {
    mQBadgeViews?.let {
        // -1 means clear every badge; setting a badge to 0 hides it.
        if(menuItem!=-1){
            it[menuItem].setBadgeNumber(0)
        }else{
            it.forEach { qBadgeView ->
                qBadgeView.setBadgeNumber(0)

            }
        }


    }
}
