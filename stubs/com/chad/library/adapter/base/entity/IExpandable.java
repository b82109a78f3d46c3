// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item whose sub-items
// BaseQuickAdapter.expand/collapse insert below it or take away.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
