/*
 * Presents observers as a checklist in which each row's checkbox reads and writes the selected
 * flag of its Observateurs entry. The list is static and shared across instances. The checkbox
 * listeners therefore write into whichever list the constructor or setFilter installed last, and
 * the selection is read back from that list. Rows alternate between two background colours by
 * position.
 */
package com.brilalio.birds.recycler.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Observateurs;

import java.util.ArrayList;
import java.util.List;

public class ObservateursAdapter extends RecyclerView.Adapter<ObservateursAdapter.ViewHolder> {
    private Context context;
    /**
     * Static, shared by every instance; a new adapter or a setFilter call replaces it for all of
     * them.
     */
    public static List<Observateurs> observateursList;
    private View view;
    private boolean edit = true;
    boolean pair = false;

    public ObservateursAdapter(List<Observateurs> observateurItems, Context ctx, boolean mode) {
        observateursList = observateurItems;
        context = ctx;
        edit = mode;
    }

    @Override
    public ObservateursAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.accompagnateur_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ObservateursAdapter.ViewHolder holder, int position) {
        final Observateurs observateur = observateursList.get(position);
        if (observateur != null) {

            // An empty first or last name stays empty.
            String firstName = observateur.getObsFirstName().isEmpty() ? "" : observateur.getObsFirstName().substring(0, 1).toUpperCase() + observateur.getObsFirstName().substring(1).toLowerCase();
            String lastName = observateur.getObsLastName().isEmpty() ? "" : observateur.getObsLastName().substring(0, 1).toUpperCase() + observateur.getObsLastName().substring(1).toLowerCase();
            holder.checkBoxAccompagnateur.setText(firstName.concat(" ").concat(lastName));
            // The shade follows the position, so the pattern holds as rows are recycled.
            pair = position % 2 != 0;
            // Even rows get colorAccent2 and odd rows white; row 4 gives pair false and the accent
            // colour.
            if (!pair) {
                holder.item_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent2));
                pair = true;
            } else {
                holder.item_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                pair = false;
            }
            // Runs after the text and shade are set; CompoundButton fires the listener only when
            // the checked state actually changes, and the listener then stores the value in the
            // entry at the holder's adapter position.
            holder.checkBoxAccompagnateur.setChecked(observateur.isSelected());

        }
    }

    @Override
    public int getItemCount() {
        return observateursList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public CheckBox checkBoxAccompagnateur;
        public RelativeLayout item_layout;
        public ViewHolder(View view) {
            super(view);
            checkBoxAccompagnateur = (CheckBox) view.findViewById(R.id.checkBoxAccompagnateur);
            item_layout = (RelativeLayout) view.findViewById(R.id.accompagnateur_item_layout);

            // The listener is attached once per holder, not once per bind, and finds its entry
            // through getAdapterPosition on each change.
            checkBoxAccompagnateur.setOnCheckedChangeListener(new CheckBox.
                    OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // getAdapterPosition can return -1 while the holder is detached; such a holder
                    // has no entry to write to.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    ObservateursAdapter.observateursList.get(getAdapterPosition()).setSelected(isChecked);
                }
            });
        }

    }

    public void setFilter(List<Observateurs> observateurs){
        // Copies into a fresh list, so ticks made after filtering land in the copy and not in the
        // list the caller passed in.
        observateursList = new ArrayList<>();
        observateursList.addAll(observateurs);
        notifyDataSetChanged();
    }

}
