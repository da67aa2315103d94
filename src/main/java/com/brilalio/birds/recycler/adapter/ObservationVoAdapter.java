/*
 * Binds a list of ObservationVo entries to RecyclerView rows inflated from observation_item. Each
 * row shows a name taken from the first of oiseaux, the abundance, the time part of the date and a
 * coloured sync marker. The constructor's list is used directly until setFilter swaps in a copy,
 * and getItem, addItem, setItem and removeItem act on whichever list is current. The edit methods
 * change only the data, so the caller must notify the adapter for rows to redraw.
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
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.network.synch.SynchData;

import java.util.ArrayList;
import java.util.List;

public class ObservationVoAdapter extends RecyclerView.Adapter<ObservationVoAdapter.ViewHolder> {

    /**
     * Read on every bind and count. setFilter replaces it with a new ArrayList, so after a filter,
     * edits made here no longer reach the caller's original list.
     */
    private List<ObservationVo> observationList;
    /**
     * Used only to resolve the sync marker's colour drawables in onBindViewHolder.
     */
    private Context context;

    public ObservationVoAdapter(List<ObservationVo> observationList, final Context context){
        this.observationList = observationList;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row to the parent itself
        // while the row still takes the parent's layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.observation_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        ObservationVo observation = observationList.get(i);
        // Only the first entry of oiseaux is shown; an empty list shows none.
        if (observation.oiseaux!= null && !observation.oiseaux.isEmpty())
            holder.txtEspece.setText(observation.oiseaux.get(0).getNomSc().toString());
        // getAbond is compared with null, so its value is a reference type. Concatenating an empty
        // string turns it into text, for example 7 becomes "7".
        if (observation.especesobs.getAbond()!= null)
            holder.txtAbondance.setText(observation.especesobs.getAbond()+"");
        // Takes characters 11 to 15 of the date string, for example "2020-01-01 08:30:00" gives
        // "08:30". A string shorter than 16 characters, a date with no time, shows none.
        if (observation.especesobs.getDateObs()!= null && observation.especesobs.getDateObs().length() >= 16)
            holder.txtDateObs.setText(observation.especesobs.getDateObs().substring(11,16));
        // States 1, 4 and 0 set a colour; any other value clears the background a recycled
        // holder had from its last bind.
        switch (observation.especesobs.getSynch()){
            case SynchData.Statut.synced:
                holder.frameLayoutSynced.setBackground(context.getResources().getDrawable(R.color.colorAccent));
                break;
            case SynchData.Statut.syncedAndValidatedByAdmin:
                holder.frameLayoutSynced.setBackground(context.getResources().getDrawable(R.color.colorAccent2));
                break;
            case SynchData.Statut.notSynced:
                holder.frameLayoutSynced.setBackground(context.getResources().getDrawable(R.color.colorDanger));
                break;
            default:
                holder.frameLayoutSynced.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return observationList.size();
    }

    /**
     * Copies posList into a fresh ArrayList, so later addItem or removeItem calls leave the
     * caller's list alone, then rebinds every row with notifyDataSetChanged.
     */
    public void setFilter(List<ObservationVo> posList){
        observationList = new ArrayList<>();
        observationList.addAll(posList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener{

        public TextView txtEspece;
        public TextView imageEspece;
        public TextView txtAbondance;
        public TextView txtDateObs;
        public FrameLayout frameLayoutSynced;

        public ViewHolder(View itemView) {
            super(itemView);
            this.txtEspece = (TextView) itemView.findViewById(R.id.txtObservationEspeceRecycl);
            this.txtAbondance = (TextView) itemView.findViewById(R.id.txtObservationAbondRecycl);
            this.txtDateObs = (TextView) itemView.findViewById(R.id.txtDateObsItem);
            this.frameLayoutSynced = (FrameLayout) itemView.findViewById(R.id.observationSynced);
            // The holder is its own long-click listener; onLongClick decides whether the event is
            // consumed.
            itemView.setOnLongClickListener(this);
        }


        @Override
        public boolean onLongClick(View view) {

            // Returning false leaves the long click unconsumed, so the view's other long-click
            // handling, such as a context menu, still runs.
            return false;
        }

    }

    public ObservationVo getItem(int position){
        return observationList.get(position);
    }

    /**
     * Appends to the current list without notifying the RecyclerView. The caller must call
     * notifyItemInserted or notifyDataSetChanged for the row to appear.
     */
    public void addItem(ObservationVo observationVo){
        observationList.add(observationVo);
    }

    public void setItem(int position,ObservationVo observationVo){
        observationList.set(position,observationVo);
    }

    /**
     * Removes by index and shifts later entries down by one. As with addItem and setItem, no
     * notify call is made here.
     */
    public void removeItem(int position){
        observationList.remove(position);
    }
}
