/*
 * Shows a tree of HabitatItem rows in a MultiLevelRecyclerView and remembers the row last tapped.
 * onBindViewHolder draws each row from its habitat's code and type, indents it by level and shows
 * the arrow of its expanded state. The ViewHolder's click listener records the tapped item, asks
 * the recycler view to open or close that item's children, then redraws every row so the highlight
 * moves. Callers read the choice through getItem, which stays null until the first tap.
 */
package com.brilalio.birds.recycler.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.recycler.HabitatItem;
import com.multilevelview.MultiLevelAdapter;
import com.multilevelview.MultiLevelRecyclerView;

import java.util.List;

/**
 * Habitat tree: a tap selects the row and opens or closes its children.
 */
public class HabitatMultiLevelAdapter extends MultiLevelAdapter {
    private Context context;
    /**
     * The view whose toggleItemsGroup opens and closes a row's children when that row is tapped.
     */
    private MultiLevelRecyclerView mMultiLevelRecyclerView;
    /**
     * Compared by reference in onBindViewHolder, so the highlight follows this exact object and
     * not an equal habitat.
     */
    private HabitatItem selectedItem;

    public HabitatMultiLevelAdapter(Context ctx, List<HabitatItem> items, MultiLevelRecyclerView multiLevelRecyclerView) {
        super(items);
        context = ctx;
        mMultiLevelRecyclerView = multiLevelRecyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.habitat_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        HabitatItem item = (HabitatItem) getItemList().get(position);
        mViewHolder.txtHabitat.setText(item.getHabitat().getCodHab() + " " + item.getHabitat().getTypeHab());
        // Each level is indented a step further than its parent.
        mViewHolder.itemView.setPadding(item.getLevel() * 32, 0, 0, 0);
        // Only the tapped item gets the accent colour. Every other row is set back to transparent,
        // so a reused view drops a highlight it drew for another item.
        mViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context,
                item == selectedItem ? R.color.colorAccent : R.color.transparent));
        // Leaf rows hide the arrow. Parent rows show expand-less when open and expand-more when
        // closed.
        if (item.hasChildren()) {
            mViewHolder.imgExpand.setVisibility(View.VISIBLE);
            mViewHolder.imgExpand.setImageResource(item.isExpanded() ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
        } else {
            mViewHolder.imgExpand.setVisibility(View.GONE);
        }
    }

    /**
     * The row last tapped, or null when none was.
     */
    public HabitatItem getItem() {
        return selectedItem;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtHabitat;
        ImageView imgExpand;

        ViewHolder(View itemView) {
            super(itemView);
            txtHabitat = (TextView) itemView.findViewById(R.id.txtHabitat);
            imgExpand = (ImageView) itemView.findViewById(R.id.imgExpand);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The item is read from the list before the toggle changes which rows are
                    // shown.
                    selectedItem = (HabitatItem) getItemList().get(position);
                    mMultiLevelRecyclerView.toggleItemsGroup(position);
                    // Redraws every row, not only the toggled ones, so the previously selected row
                    // loses its highlight.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
