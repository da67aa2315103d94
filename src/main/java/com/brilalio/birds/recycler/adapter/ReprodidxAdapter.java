/*
 * Shows Reprodidx entries with their effectif counts, reusing the position_item and
 * position_list_item layouts and their view ids. With edit true the rows are editable and striped
 * with an EditText; otherwise they are read-only text rows. In edit mode each row's text watcher
 * writes the typed count into the list entry at the holder's adapter position, so
 * getSommeAbondance sums the current input directly. The list is a static field, so all instances
 * and all holders share the one list last set by a constructor or setFilter.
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
import com.brilalio.birds.data.model.param.Reprodidx;

import java.util.ArrayList;
import java.util.List;

public class ReprodidxAdapter extends RecyclerView.Adapter<ReprodidxAdapter.ViewHolder> {

    /**
     * Static and shared. The watchers look it up at the time of each edit, so they follow
     * whichever list was assigned last.
     */
    public static List<Reprodidx> reprodidxList;
    private Context context;
    private View view;
    /**
     * Fixed per adapter. Layout choice, view lookup and binding each branch on it, and mixing
     * modes would bind to views the holder never looked up.
     */
    private boolean edit = true;

    private Reprodidx autreRep;

    /**
     * Set from the row index i on every bind, so the striping alternates by row as rows are
     * recycled.
     */
    boolean pair = false;

    public ReprodidxAdapter(List<Reprodidx> reprodidxList, final Context context, boolean edit){
        this.reprodidxList = reprodidxList;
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


        Reprodidx reprodidx = reprodidxList.get(i);

        if (reprodidx != null) {
            // getTypRepIdx supplies the label; null becomes an empty string.
            viewHolder.txtReprodidx.setText(reprodidx.getTypRepIdx() != null ? reprodidx.getTypRepIdx() : "");
            if (edit){
                // Row parity picks the colour: i = 0 gives colorAccent2, i = 1 white, i = 2
                // colorAccent2 again, so the stripes stay in order however rows are recycled.
                pair = i % 2 != 0;
                if (!pair) {
                    viewHolder.item_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent2));
                    pair = true;
                } else {
                    viewHolder.item_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                    pair = false;
                }
                // Setting this text runs the watcher, and afterTextChanged clears a lone "0", so a
                // count of 0 appears as an empty field.
                viewHolder.txtReprodidxValue.setText(""+reprodidx.getEffectif());
            }else {
                viewHolder.txtReprodidxTextValue.setText(""+reprodidx.getEffectif());
            }
        }
    }

    @Override
    public int getItemCount() {
        return reprodidxList.size();
    }

    /**
     * Copies Reprodidxs into a new ArrayList held in the static field, then rebinds every row.
     */
    public void setFilter(List<Reprodidx> Reprodidxs){
        reprodidxList = new ArrayList<>();
        reprodidxList.addAll(Reprodidxs);
        notifyDataSetChanged();
    }

    /**
     * Adds effectif across every entry in the current list; counts 2, 5 and 1 give 8, and an empty
     * list gives 0.
     */
    public int getSommeAbondance(){
        int somme = 0;
        for (Reprodidx p:reprodidxList) {
            somme += p.getEffectif();
        }
        return somme;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtReprodidx;
        public EditText txtReprodidxValue;
        public TextView txtReprodidxTextValue;

        /**
         * Set only in edit mode; read-only rows leave it null.
         */
        public RelativeLayout item_layout;


        public ViewHolder(View itemView) {
            super(itemView);
            // The ids come from the position layouts, which this adapter shares with
            // PositionAdapter.
            this.txtReprodidx = (TextView) itemView.findViewById(R.id.txtPosition);

            if (edit){
                this.txtReprodidxValue = (EditText) itemView.findViewById(R.id.txtPositionValue);
                item_layout = (RelativeLayout) itemView.findViewById(R.id.item_layout);

                txtReprodidxValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        // The layout's nine-digit limit keeps the text within an int. Empty text
                        // stores 0. A holder with no position (NO_POSITION, -1, for example during
                        // a data-set change) has no entry to write to.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        if(charSequence.length()>0){
                            reprodidxList.get(getAdapterPosition()).setEffectif(Integer.valueOf(txtReprodidxValue.getText().toString()));
                        }else {
                            reprodidxList.get(getAdapterPosition()).setEffectif(0);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // A single "0" is wiped. That change triggers onTextChanged with empty
                        // text, which stores 0, so zero reads as a blank field.
                        if (editable.toString().length() == 1 && editable.toString().startsWith("0")) editable.clear();
                    }
                });
            }else {
                this.txtReprodidxTextValue = (TextView) itemView.findViewById(R.id.txtPositionTextValue);
            }
        }
    }
}
