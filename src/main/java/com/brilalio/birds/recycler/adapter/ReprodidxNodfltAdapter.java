/*
 * Lists Reprodidx entries as checkboxes from reproduction_item, each labelled with getTypRepIdx
 * and checked from isSelected. Toggling a checkbox calls setSelected on the entry at the holder's
 * adapter position, so the list itself records the selection. The list is a static field shared by
 * every instance and replaced by the constructor and by setFilter.
 */
package com.brilalio.birds.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Reprodidx;

import java.util.ArrayList;
import java.util.List;

public class ReprodidxNodfltAdapter extends RecyclerView.Adapter<ReprodidxNodfltAdapter.ViewHolder> {

    public static List<Reprodidx> reprodidxList;
    private Context context;
    private View view;
    private boolean edit = true;

    public ReprodidxNodfltAdapter(List<Reprodidx> reprodidxList, final Context context, boolean edit){
        this.reprodidxList = reprodidxList;
        this.context=context;
        this.edit = edit;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reproduction_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        Reprodidx reprodidx = reprodidxList.get(position);

        if (reprodidx != null) {
            // concat appends one trailing space to the label.
            viewHolder.checkBoxReprodidx.setText(reprodidx.getTypRepIdx().concat(" "));
            // Both label and check state are set on every bind, because a recycled holder may have
            // shown a different entry before.
            viewHolder.checkBoxReprodidx.setChecked(reprodidx.isSelected());
        }
    }

    @Override
    public int getItemCount() {
        return reprodidxList.size();
    }

    /**
     * Copies reprodidxes into a new ArrayList that replaces the static list for all instances and
     * listeners, then redraws every row.
     */
    public void setFilter(List<Reprodidx> reprodidxes){
        reprodidxList = new ArrayList<>();
        reprodidxList.addAll(reprodidxes);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBoxReprodidx;

        public RelativeLayout item_layout;


        public ViewHolder(View itemView) {
            super(itemView);
            this.checkBoxReprodidx = (CheckBox) itemView.findViewById(R.id.checkBoxReprodidx);
            item_layout = (RelativeLayout) itemView.findViewById(R.id.reproduction_item_layout);
            // Attached once per holder. It reads getAdapterPosition at each toggle, so it writes
            // to whichever entry the holder shows at that moment.
            checkBoxReprodidx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // A recycled holder with NO_POSITION (-1) has no entry to write to.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    reprodidxList.get(getAdapterPosition()).setSelected(b);
                }
            });
        }
    }
}
