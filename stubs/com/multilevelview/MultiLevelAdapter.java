/*
 * Stand-in for the adapter base class of the com.multilevelview library, which no registry serves.
 * It keeps the top-level items it was given and shows them as a flat list in which every expanded
 * item is followed by its children. Subclasses create and bind the rows.
 */
package com.multilevelview;

import android.support.v7.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecyclerViewItem> roots;
    private final List<RecyclerViewItem> shown = new ArrayList<>();

    public MultiLevelAdapter(List<? extends RecyclerViewItem> items) {
        roots = new ArrayList<RecyclerViewItem>(items);
        flatten();
    }

    /**
     * The rows as shown, in adapter positions.
     */
    public List<RecyclerViewItem> getItemList() {
        return shown;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    List<RecyclerViewItem> getRoots() {
        return roots;
    }

    void flatten() {
        shown.clear();
        addShown(roots);
    }

    private void addShown(List<RecyclerViewItem> items) {
        for (RecyclerViewItem item : items) {
            shown.add(item);
            if (item.isExpanded())
                addShown(item.getChildren());
        }
    }
}
