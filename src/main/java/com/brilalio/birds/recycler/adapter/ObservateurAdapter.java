/*
 * Shows each observer as one capitalised full name with an accent-coloured marker beside it.
 * setFilter filters the list by copying the given observers, and getItem resolves a position
 * against that current list.
 */
package com.brilalio.birds.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Observateurs;

import java.util.ArrayList;
import java.util.List;

public class ObservateurAdapter extends RecyclerView.Adapter<ObservateurAdapter.ViewHolder> {
    private Context context;

    private List<Observateurs> observateursList;

    public ObservateurAdapter(List<Observateurs> observateurItems, Context ctx) {
        observateursList = observateurItems;
        context = ctx;
    }

    @Override
    public ObservateurAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.observateur_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ObservateurAdapter.ViewHolder holder, int position) {
        Observateurs observateur = observateursList.get(position);
        if (observateur != null) {
            // Each name is rebuilt with its first letter upper case and the rest lower case, so
            // "jEAN" becomes "Jean"; both names need at least one character, since substring(0, 1)
            // on an empty string throws.
            String firstName = observateur.getObsFirstName().substring(0, 1).toUpperCase() + observateur.getObsFirstName().substring(1).toLowerCase();
            String lastName = observateur.getObsLastName().substring(0, 1).toUpperCase() + observateur.getObsLastName().substring(1).toLowerCase();
            holder.txtObservateur.setText(firstName + " " + lastName);
            // The marker gets the accent colour for every observer.
            holder.frameLayoutSynced.setBackground(context.getResources().getDrawable(R.color.colorAccent));
        }
    }

    @Override
    public int getItemCount() {
        return observateursList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener{
        public TextView txtObservateur;
        public FrameLayout frameLayoutSynced;

        public ViewHolder(View view) {
            super(view);
            txtObservateur = (TextView) view.findViewById(R.id.txtObsertateur);
            frameLayoutSynced = (FrameLayout) view.findViewById(R.id.SiteSynced);

            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            // False leaves the long press unconsumed.
            return false;
        }

    }

    public void setFilter(List<Observateurs> observateurs){
        // Replacing the list and calling notifyDataSetChanged rebinds every visible row.
        observateursList = new ArrayList<>();
        observateursList.addAll(observateurs);
        notifyDataSetChanged();
    }

    public Observateurs getItem(int position) {
        return observateursList.get(position);
    }

}
