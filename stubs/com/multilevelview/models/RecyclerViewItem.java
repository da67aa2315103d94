/*
 * Stand-in for the item model of the com.multilevelview library (MultiLevelRecyclerView), which no
 * registry serves: one node of a tree list, with its depth, its children and whether they are
 * shown.
 */
package com.multilevelview.models;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewItem {

    private final int level;
    private final List<RecyclerViewItem> children = new ArrayList<>();
    private boolean expanded = false;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void addChildren(List<RecyclerViewItem> items) {
        children.addAll(items);
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
