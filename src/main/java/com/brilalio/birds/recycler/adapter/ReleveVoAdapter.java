/*
 * Binds ReleveVo entries to releve_item rows in a RecyclerView. Each row shows a code built from
 * codeSite and the point, the long date, the start and end times, an optional locality line and a
 * sync-state colour. The list passed in is used as is until setFilter swaps in a copy. getItem,
 * setItem, addItem and removeItem read or change whichever list is current without notifying the
 * view.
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
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.network.synch.SynchData;
import com.brilalio.birds.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleveVoAdapter extends RecyclerView.Adapter<ReleveVoAdapter.ViewHolder> {

    private List<ReleveVo> relevesList;
    private Context context;
    /**
     * Fixed for the adapter's life; used as the prefix of every row code.
     */
    private String codeSite;

    public ReleveVoAdapter(List<ReleveVo> releveItems, final Context ctx, String codeSite){
        this.relevesList = releveItems;
        this.context=ctx;
        this.codeSite = codeSite;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.releve_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {


        ReleveVo releves = relevesList.get(i);
        // For example a codeSite of "A1" and a point of 4 give "A1.4".
        holder.txtCodeRelev.setText(codeSite+"."+releves.releves.getPoint());

        // A missing date is shown as empty text so a reused row does not keep the previous entry's
        // date.
        if (releves.releves.getDateR() != null) {
            holder.txtDateRelev.setText(CommonUtils.getLongDate(releves.releves.getDateR()));
        } else {
            holder.txtDateRelev.setText("");
        }

        holder.txtReleveHeurDebut.setText(CommonUtils.getTimeHM(releves.releves.getHeureD()));
        holder.txtReleveHeurFin.setText(CommonUtils.getTimeHM(releves.releves.getHeureF()));

        // The locality line shows only for a non-empty value. Otherwise it is hidden with GONE, so
        // it takes no space and a reused row shows no old locality.
        if (releves.releves.getLocalite()!= null && releves.releves.getLocalite().length()>0){
            holder.text_localisation.setVisibility(View.VISIBLE);
            holder.text_localisation.setText(""+releves.releves.getLocalite());
        }else {
            holder.text_localisation.setVisibility(View.GONE);
        }

        // States 1, 4 and 0 set a background; other values clear the colour the recycled view
        // last had.
        switch (releves.releves.getSynch()){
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
        return relevesList.size();
    }

    /**
     * Replaces the list with a new ArrayList copy of releveList, so edits through addItem or
     * removeItem no longer reach the caller's list, then rebinds all rows.
     */
    public void setFilter(List<ReleveVo> releveList){
        relevesList = new ArrayList<>();
        relevesList.addAll(releveList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener{

        public TextView txtCodeRelev;
        public TextView txtDateRelev;
        public TextView txtReleveHeurDebut;
        public TextView txtReleveHeurFin;
        public TextView text_localisation;
        public FrameLayout frameLayoutSynced;

        public ViewHolder(View itemView) {
            super(itemView);
            this.txtCodeRelev = (TextView) itemView.findViewById(R.id.txtCodeRelevRecycl);
            this.txtDateRelev = (TextView) itemView.findViewById(R.id.txtDateRelevRecycl);
            this.txtReleveHeurDebut = (TextView) itemView.findViewById(R.id.txtHDRelevRecycl);
            this.txtReleveHeurFin = (TextView) itemView.findViewById(R.id.txtHFRelevRecycl);
            this.text_localisation = (TextView) itemView.findViewById(R.id.text_localisation);
            this.frameLayoutSynced = (FrameLayout) itemView.findViewById(R.id.releveSynced);
            // Long clicks go to onLongClick, which does not consume them.
            itemView.setOnLongClickListener(this);
        }


        @Override
        public boolean onLongClick(View view) {

            // false lets the view's other long-click handling, such as a context menu, still run.
            return false;
        }

    }

    public ReleveVo getItem(int position){
        return relevesList.get(position);
    }

    /**
     * Replaces the entry at position. Like addItem and removeItem, it leaves redrawing to a notify
     * call by the caller.
     */
    public void setItem(int position,ReleveVo releve){
        relevesList.set(position,releve);
    }

    public void addItem(ReleveVo relevesVo){
        relevesList.add(relevesVo);
    }

    public void removeItem(int position){
        relevesList.remove(position);
    }
}
