/*
 * Binds Oiseaux entries to two text views per row, one for getNomSc and one for getNomFr, and
 * shows a null name as empty text. setFilter swaps in a copied list, and getItem reads from that
 * current list, so a position always refers to the list last set.
 */
package com.brilalio.birds.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Oiseaux;

import java.util.ArrayList;
import java.util.List;

public class EspecesAdapter extends RecyclerView.Adapter<EspecesAdapter.ViewHolder> {
    private Context context;
    private List<Oiseaux> oiseauxList;

    public EspecesAdapter(List<Oiseaux> especesItems, Context ctx) {
        oiseauxList = especesItems;
        context = ctx;
    }

    @Override
    public EspecesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.espece_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EspecesAdapter.ViewHolder holder, int position) {
        Oiseaux oiseaux = oiseauxList.get(position);
        if (oiseaux != null) {
            // Both fields are always set, so a recycled row never keeps the previous bird's name.
            holder.txtNomSc.setText(oiseaux.getNomSc() != null ? oiseaux.getNomSc() : "");
            holder.txtNomFr.setText(oiseaux.getNomFr() != null ? oiseaux.getNomFr() : "");
        }
    }

    @Override
    public int getItemCount() {
        return oiseauxList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView txtNomSc;
        public TextView txtNomFr;

        public ViewHolder(View view) {
            super(view);
            txtNomSc = (TextView) view.findViewById(R.id.txtNomEspeceSc);
            txtNomFr = (TextView) view.findViewById(R.id.txtNomEspeceFr);
        }

    }

    public void setFilter(List<Oiseaux> especes){
        // A fresh copy keeps later changes to the caller's list from altering the rows without a
        // notify.
        oiseauxList = new ArrayList<>();
        oiseauxList.addAll(especes);
        notifyDataSetChanged();
    }

    public Oiseaux getItem(int position) {
        return oiseauxList.get(position);
    }

}
