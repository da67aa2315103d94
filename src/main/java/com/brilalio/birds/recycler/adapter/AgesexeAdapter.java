/*
 * Shows Agesexe entries with their counts, either as editable number fields or as read-only text,
 * depending on the mode given to the constructor. In edit mode each holder's TextWatcher writes
 * typed values straight into the static list. That list is therefore the live model that
 * getSommeAbondance totals. The mode is read both when inflating a row and when the holder looks
 * up its views, so the two always pick the same layout.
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
import com.brilalio.birds.data.model.param.Agesexe;

import java.util.ArrayList;
import java.util.List;

public class AgesexeAdapter extends RecyclerView.Adapter<AgesexeAdapter.ViewHolder> {
    private Context context;
    /**
     * Static, so every instance shares one list; the constructor and setFilter replace it, and the
     * watchers always write into whichever list is current.
     */
    public static List<Agesexe> agesexeList;
    private View view;
    private boolean edit = true;
    boolean pair = false;

    public AgesexeAdapter(List<Agesexe> agesexeItems, Context ctx, boolean mode) {
        agesexeList = agesexeItems;
        context = ctx;
        edit = mode;
    }

    @Override
    public AgesexeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The editable layout carries the item_layout and EditText that the holder looks up in
        // edit mode; the list layout has only a plain value text.
        if(edit){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.position_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.position_list_item, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AgesexeAdapter.ViewHolder holder, int position) {
        final Agesexe agesexe = agesexeList.get(position);
        if (agesexe != null) {
            holder.txtAgesexe.setText(agesexe.getAgeSexe() != null ? agesexe.getAgeSexe() : "");
            if(edit) {
                // Row shading follows the position, so rebound rows keep the alternating pattern.
                pair = position % 2 != 0;
                // Even positions get colorAccent2 and odd ones white; for position 3, pair is true
                // and the row is white.
                if (!pair) {
                    holder.item_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent2));
                    pair = true;
                } else {
                    holder.item_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                    pair = false;
                }

                // Setting the text fires the holder's watcher: an effectif of 0 becomes "0",
                // afterTextChanged clears it, and onTextChanged then stores 0 again, so zero
                // counts show as an empty field.
                holder.txtAgesexeValue.setText("" + agesexe.getEffectif());
            } else{
                holder.txtAgesexeTextValue.setText("" + agesexe.getEffectif());
            }
        }
    }

    @Override
    public int getItemCount() {
        return agesexeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView txtAgesexe;
        public EditText txtAgesexeValue;
        public TextView txtAgesexeTextValue;
        public RelativeLayout item_layout;

        public ViewHolder(View view) {
            super(view);
            txtAgesexe = (TextView) view.findViewById(R.id.txtPosition);
            // Reads the adapter's edit flag; outside edit mode txtAgesexeValue and item_layout
            // stay null, and onBindViewHolder touches them only in edit mode.
            if(edit) {
                txtAgesexeValue = (EditText) view.findViewById(R.id.txtPositionValue);
                item_layout = (RelativeLayout) view.findViewById(R.id.item_layout);
                txtAgesexeValue.addTextChangedListener(new TextWatcher() {

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        // An empty field counts as zero; the layout's nine-digit limit keeps the
                        // text within an int. A holder with no position (NO_POSITION, -1, while
                        // detached or during a data refresh) has no entry to write to.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        if(s.length() > 0) {
                            AgesexeAdapter.agesexeList.get(getAdapterPosition()).setEffectif(Integer.valueOf(txtAgesexeValue.getText().toString()));
                        } else {
                            AgesexeAdapter.agesexeList.get(getAdapterPosition()).setEffectif(0);
                        }
                    }

                    public void afterTextChanged(Editable s) {
                        // A lone "0" is cleared so the field stays empty instead
                        if(s.toString().length()==1 && s.toString().startsWith("0") )
                        {
                            s.clear();
                        }
                    }
                });
            } else{
                txtAgesexeTextValue = (TextView) view.findViewById(R.id.txtPositionTextValue);
            }
        }
    }

    public void setFilter(List<Agesexe> Agesexes){
        // Copies into a new list, so later edits go to the copy and no longer reach the list first
        // passed to the constructor.
        agesexeList = new ArrayList<>();
        agesexeList.addAll(Agesexes);
        notifyDataSetChanged();
    }

    /**
     * Adds up the effectif of every entry, including values typed into the fields; an empty list
     * gives 0, and counts 2, 0 and 5 give 7.
     */
    public int getSommeAbondance(){
        int somme = 0;
        for (Agesexe p : agesexeList){
            somme += p.getEffectif();
        }

        return somme;
    }

}
