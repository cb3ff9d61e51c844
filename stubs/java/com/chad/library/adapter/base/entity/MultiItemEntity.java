// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served by Maven Central: the members the app calls.
package com.chad.library.adapter.base.entity;

/**
 * A row that tells a BaseMultiItemQuickAdapter which view type (and so which layout) it uses.
 */
public interface MultiItemEntity {
    int getItemType();
}
