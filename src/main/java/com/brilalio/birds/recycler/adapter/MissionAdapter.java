/*
 * Lists missions as rows showing the site label, the start and end dates, and a marker coloured by
 * synchronisation state. Each MissionVo supplies both the mission record and its sites, and only
 * the first site's name is displayed. setFilter replaces the list and notifies the view. addItem,
 * setItem and removeItem edit the list without notifying, so the caller makes that call.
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
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.network.synch.SynchData;
import com.brilalio.birds.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.ViewHolder> {
    private Context context;

    private List<MissionVo> missionList;

    public MissionAdapter(List<MissionVo> missionItems, Context ctx) {
        missionList = missionItems;
        context = ctx;
    }

    @Override
    public MissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MissionAdapter.ViewHolder holder, int position) {

        MissionVo mission = missionList.get(position);
        // The label is the site code, then the separator string resource, then the first site's
        // name; mission.sites must hold at least one entry or get(0) throws.
        String site = mission.mission.getCodSite().concat(CommonUtils.byIdName(context, "separator"))
                .concat(mission.sites.get(0).getNom());
        holder.txtSiteMission.setText(site);
        // CommonUtils.getLongDate formats the raw start and end dates from the mission record.
        holder.txtDateDebut.setText(CommonUtils.getLongDate(mission.mission.getDateDebut()));
        holder.txtDateFin.setText(CommonUtils.getLongDate(mission.mission.getDateFin()));

        // Colour of the marker follows the synchronisation state
        switch (mission.mission.getSynch()){
            // Sync states 0, 1 and 4 each get a colour; any other value clears the background, so
            // a recycled row shows no stale colour.
            case SynchData.Statut.notSynced: holder.frameLayoutSynced.setBackground(context.getResources().getDrawable(R.color.colorDanger)); break;
            case SynchData.Statut.synced: holder.frameLayoutSynced.setBackground(context.getResources().getDrawable(R.color.colorAccent)); break;
            case SynchData.Statut.syncedAndValidatedByAdmin: holder.frameLayoutSynced.setBackground(context.getResources().getDrawable(R.color.colorAccent2)); break;
            default: holder.frameLayoutSynced.setBackground(null); break;
        }
    }

    @Override
    public int getItemCount() {
        return missionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener{
        public TextView txtSiteMission;
        public TextView txtDateDebut;
        public TextView txtDateFin;
        public FrameLayout frameLayoutSynced;

        public ViewHolder(View view) {
            super(view);
            txtSiteMission = (TextView) view.findViewById(R.id.txt_SiteMission);
            txtDateDebut = (TextView) view.findViewById(R.id.txtDateDebut);
            txtDateFin = (TextView) view.findViewById(R.id.txtDateFin);
            frameLayoutSynced = (FrameLayout) view.findViewById(R.id.missionSynced);

            // Only the long-click listener is registered on the row, and it returns false, so the
            // press is not consumed.
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        @Override
        public void onClick(View view) {
            getAdapterPosition();
        }

    }

    public void setFilter(List<MissionVo> mission) {
        // Copies the given missions so the adapter owns its list; the full refresh covers any
        // filter result.
        missionList = new ArrayList<>();
        missionList.addAll(mission);
        notifyDataSetChanged();
    }

    public MissionVo getItem(int position) {
        return missionList.get(position);
    }

    /**
     * None of these three methods notifies the RecyclerView; the caller must follow with
     * notifyItemInserted, notifyItemChanged, notifyItemRemoved or notifyDataSetChanged for the
     * display to match.
     */
    public void addItem(MissionVo missionVo) {
        missionList.add(missionVo);
    }

    public void setItem(int position, MissionVo mission) {
        missionList.set(position, mission);
    }

    /**
     * Later items shift down one index after a removal, so a caller removing several rows should
     * go from the highest index to the lowest.
     */
    public void removeItem(int position) {
        missionList.remove(position);
    }

}
