package com.brilalio.birds.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

/**
 * A RecyclerView whose context menu carries the long-pressed row: when a row asks for the menu, its
 * adapter position is kept and handed to onContextItemSelected as
 * RecyclerViewContextMenuInfo.position.
 */
public class ContextMenuRecyclerView extends RecyclerView {

    private RecyclerViewContextMenuInfo contextMenuInfo;

    public ContextMenuRecyclerView(Context context) {
        super(context);
    }

    public ContextMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        View row = findContainingItemView(originalView);
        if (row != null)
            contextMenuInfo = new RecyclerViewContextMenuInfo(getChildAdapterPosition(row));
        return super.showContextMenuForChild(originalView);
    }

    public static class RecyclerViewContextMenuInfo implements ContextMenu.ContextMenuInfo {

        public final int position;

        public RecyclerViewContextMenuInfo(int position) {
            this.position = position;
        }
    }
}
