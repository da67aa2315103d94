/*
 * Binds a list of Sites to RecyclerView rows showing the site code, the name (blank when null) and
 * a coloured frame for its sync state. setFilter swaps the shown list for a new list holding the
 * given sites and redraws. getItem reads from whichever list is current, so a position reported by
 * a touch listener maps to the row actually on screen.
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
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.network.synch.SynchData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists sites by code and name, with a marker for their sync state.
 */
public class SitesAdapter extends RecyclerView.Adapter<SitesAdapter.ViewHolder> {
    private Context context;

    private List<Sites> sitesList;

    public SitesAdapter(List<Sites> sitesLst, Context ctx) {
        sitesList = sitesLst;
        context = ctx;
    }

    @Override
    public SitesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.site_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SitesAdapter.ViewHolder holder, int position) {
        Sites site = sitesList.get(position);
        // A null entry leaves the row's views as the recycled view last drew them.
        if (site != null) {
            holder.txtCodeSite.setText(site.getCodSite());
            holder.txtNomSite.setText(site.getNom() != null ? site.getNom() : "");
            // Synced sites get the accent marker; new or edited ones wait for upload.
            holder.frameLayoutSynced.setBackground(context.getResources().getDrawable(
                    site.getSynch() == SynchData.Statut.synced ? R.color.colorAccent : R.color.colorDanger));
        }
    }

    @Override
    public int getItemCount() {
        return sitesList.size();
    }

    /**
     * The long-click listener returns false, so a long press is not consumed and the view still
     * goes on to open its context menu.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        public TextView txtCodeSite;
        public TextView txtNomSite;
        public FrameLayout frameLayoutSynced;

        public ViewHolder(View view) {
            super(view);
            txtCodeSite = (TextView) view.findViewById(R.id.txtCodeSite);
            txtNomSite = (TextView) view.findViewById(R.id.txtNomSite);
            frameLayoutSynced = (FrameLayout) view.findViewById(R.id.SiteSynced);

            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

    }

    public void setFilter(List<Sites> sites) {
        // A new list is built and filled, so later changes to the argument list do not reach the
        // adapter.
        sitesList = new ArrayList<>();
        sitesList.addAll(sites);
        notifyDataSetChanged();
    }

    public Sites getItem(int position) {
        // Reads the current list, which after setFilter is the filtered one, not the
        // constructor's.
        return sitesList.get(position);
    }

}
