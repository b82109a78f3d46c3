package com.cyradex.cmr

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/**
 * Gives the NavHostFragment in containerId its pages (destination id → fragment class), start
 * first. The graphs are built here because this build's aapt knows no navigation resources.
 */
fun FragmentManager.showPages(containerId: Int, vararg pages: Pair<Int, Class<out Fragment>>) {
    val controller = (findFragmentById(containerId) as NavHostFragment).navController
    val provider = controller.navigatorProvider
    val fragments = provider.getNavigator(FragmentNavigator::class.java)
    val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
    pages.forEach { (id, page) ->
        graph.addDestination(fragments.createDestination().also { it.id = id; it.className = page.name })
    }
    graph.startDestination = pages.first().first
    controller.graph = graph
}
