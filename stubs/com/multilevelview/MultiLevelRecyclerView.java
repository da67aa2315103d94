/*
 * Stand-in for MultiLevelRecyclerView of the com.multilevelview library, which no registry serves:
 * a RecyclerView over a MultiLevelAdapter whose rows open and close their children. A tap on a row
 * toggles it until removeItemClickListeners is called; the adapter can then toggle rows itself with
 * toggleItemsGroup. In accordion mode, opening an item closes the other items of its level.
 */
package com.multilevelview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class MultiLevelRecyclerView extends RecyclerView {

    private boolean accordion = false;
    private final GestureDetector tapDetector;
    private final OnItemTouchListener tapToggle = new SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = findChildViewUnder(e.getX(), e.getY());
            if (child != null && tapDetector.onTouchEvent(e))
                toggleItemsGroup(getChildAdapterPosition(child));
            return false;
        }
    };

    public MultiLevelRecyclerView(Context context) {
        this(context, null);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        addOnItemTouchListener(tapToggle);
    }

    public void setAccordion(boolean accordion) {
        this.accordion = accordion;
    }

    public void removeItemClickListeners() {
        removeOnItemTouchListener(tapToggle);
    }

    /**
     * Rebuilds the shown rows from the expanded state of the adapter's items.
     */
    public void refreshPosition() {
        MultiLevelAdapter adapter = (MultiLevelAdapter) getAdapter();
        if (adapter != null) {
            adapter.flatten();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the children of the item at this adapter position, or closes them (and all below them)
     * when they are open.
     */
    public void toggleItemsGroup(int position) {
        MultiLevelAdapter adapter = (MultiLevelAdapter) getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount())
            return;
        RecyclerViewItem item = adapter.getItemList().get(position);
        if (!item.hasChildren())
            return;
        if (item.isExpanded()) {
            collapse(item);
        } else {
            if (accordion)
                for (RecyclerViewItem sibling : siblingsOf(item, adapter.getRoots()))
                    collapse(sibling);
            item.setExpanded(true);
        }
        refreshPosition();
    }

    private static void collapse(RecyclerViewItem item) {
        item.setExpanded(false);
        for (RecyclerViewItem child : item.getChildren())
            collapse(child);
    }

    private static List<RecyclerViewItem> siblingsOf(RecyclerViewItem item, List<RecyclerViewItem> level) {
        if (level.contains(item))
            return level;
        for (RecyclerViewItem other : level) {
            List<RecyclerViewItem> found = siblingsOf(item, other.getChildren());
            if (found != null)
                return found;
        }
        return null;
    }
}
