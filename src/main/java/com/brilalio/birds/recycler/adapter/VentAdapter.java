/*
 * Feeds Directionvent entries to a list or spinner, showing each direction's text in
 * activity_list_item. The entry equal to codeDir gets the accent colour and all others get white.
 * getView reuses a recycled row when one is given and keeps its TextView in a ViewHolder tag, so
 * it is looked up once per inflated row.
 */
package com.brilalio.birds.recycler.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Directionvent;

import java.util.List;

/**
 * List of wind directions; codeDir, when given, marks the selected entry.
 */
public class VentAdapter extends ArrayAdapter<Directionvent> {
    private final Activity context;
    private final List<Directionvent> list;
    /**
     * Set only by the three-argument constructor, otherwise null.
     */
    private Directionvent codeDir;

    public VentAdapter(Activity context, List<Directionvent> list) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
    }

    public VentAdapter(Activity context, List<Directionvent> list, Directionvent codeDir) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
        this.codeDir = codeDir;
    }

    static class ViewHolder {
        protected TextView txtListItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            LayoutInflater inflator = context.getLayoutInflater();
            view = inflator.inflate(R.layout.activity_list_item, null);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.txtListItem = (TextView) view.findViewById(R.id.txtListItem);
            view.setTag(viewHolder);
        } else {
            view = convertView;
        }
        // The tag set when the row was inflated, so reused rows skip findViewById.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.txtListItem.setText(list.get(position).getDirectionVent());

        // Compared with Directionvent.equals, not by code as TypesiteAdapter does. That class's
        // equals decides which entry is marked.
        if (list.get(position).equals(codeDir)) {
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

        return view;
    }
}
