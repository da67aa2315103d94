/*
 * Shows Position entries with their effectif counts in a RecyclerView, in one of two modes chosen
 * once by the edit flag. Editable rows use position_item, are striped and carry an EditText;
 * read-only rows use position_list_item. In edit mode a text watcher on each row writes typed
 * counts straight into the list entry at the holder's adapter position, so getSommeAbondance reads
 * the latest input without a save step. The list is a static field, shared by every
 * PositionAdapter instance and reachable without an adapter reference.
 */
package com.brilalio.birds.recycler.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Position;

import java.util.ArrayList;
import java.util.List;

public class PositionAdapter extends RecyclerView.Adapter<PositionAdapter.ViewHolder> {

    /**
     * Static: each constructor call and each setFilter replace the one list seen by all instances
     * and by the text watchers of every holder.
     */
    public static List<Position> positionList;
    private Context context;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder overwrites it before building
     * the holder.
     */
    private View view;
    /**
     * Must stay the same once rows exist. onCreateViewHolder, the ViewHolder constructor and
     * onBindViewHolder each branch on it and expect the views of the same layout.
     */
    private boolean edit = true;

    /**
     * Set from the row index on each bind, so the shading alternates by row as rows are
     * recycled.
     */
    boolean pair = false;

    public PositionAdapter(List<Position> posInterList, final Context context,boolean edit){
        this.positionList = posInterList;
        this.context=context;
        this.edit = edit;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (edit){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.position_item, viewGroup, false);
        }else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.position_list_item, viewGroup, false);

        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {


        Position position = positionList.get(i);

        if (position != null) {
            // A null label shows as an empty string rather than the text "null".
            viewHolder.txtPosition.setText(position.getPosition() != null ? position.getPosition() : "");
            if (edit){
                // Even rows get colorAccent2 and odd rows white; for example i = 0 gives pair
                // false and colorAccent2, while i = 3 gives pair true and a white row. The flips
                // of pair inside each branch do not affect the colour, since the next bind
                // recomputes it from i.
                pair = i % 2 != 0;
                if (!pair) {
                    viewHolder.item_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent2));
                    pair = true;
                } else {
                    viewHolder.item_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                    pair = false;
                }
                // This setText runs the holder's text watcher, whose afterTextChanged clears a
                // lone "0", so a stored count of 0 shows as an empty field.
                viewHolder.txtPositionValue.setText(""+position.getEffectif());
            }else {
                viewHolder.txtPositionTextValue.setText(""+position.getEffectif());
            }
        }
    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }

    /**
     * Copies posList into a new ArrayList stored in the static field, so every instance and every
     * row's watcher switch to the copy, then rebinds all rows.
     */
    public void setFilter(List<Position> posList){
        positionList = new ArrayList<>();
        positionList.addAll(posList);
        notifyDataSetChanged();
    }

    /**
     * Sums effectif over the whole current list, not just the visible rows; for example counts 3,
     * 0 and 12 give 15, and an empty list gives 0.
     */
    public int getSommeAbondance(){
        int somme = 0;
        for (Position p:positionList) {
            somme += p.getEffectif();
        }
        return somme;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtPosition;
        public EditText txtPositionValue;
        public TextView txtPositionTextValue;

        /**
         * Looked up only in edit mode; in read-only mode it stays null and no striping is applied.
         */
        public RelativeLayout item_layout;


        public ViewHolder(View itemView) {
            super(itemView);
            this.txtPosition = (TextView) itemView.findViewById(R.id.txtPosition);

            if (edit){
                this.txtPositionValue = (EditText) itemView.findViewById(R.id.txtPositionValue);
                item_layout = (RelativeLayout) itemView.findViewById(R.id.item_layout);

                txtPositionValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        // The layout's nine-digit limit keeps the text within an int. An empty
                        // field stores 0. A holder with no position (NO_POSITION, -1, while
                        // detached or pending layout) has no entry to write to.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        if(charSequence.length()>0){
                            positionList.get(getAdapterPosition()).setEffectif(Integer.valueOf(txtPositionValue.getText().toString()));
                        }else {
                            positionList.get(getAdapterPosition()).setEffectif(0);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Clears a lone "0" so the field shows empty instead. The clear fires
                        // onTextChanged again with empty text, which stores 0. Text such as "05"
                        // is longer than one character and is kept.
                        if (editable.toString().length() == 1 && editable.toString().startsWith("0")) editable.clear();
                    }
                });
            }else {
                this.txtPositionTextValue = (TextView) itemView.findViewById(R.id.txtPositionTextValue);
            }
        }
    }
}
