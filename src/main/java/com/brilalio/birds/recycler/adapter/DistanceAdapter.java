/*
 * Adapts Distance entries to a list, showing each one's distance text. When a reference Distance
 * is supplied, the row with the same getCodDist is marked in the accent colour. Row views are
 * recycled through convertView, with a small ViewHolder kept in the view's tag.
 */
package com.brilalio.birds.recycler.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Distance;

import java.util.List;

public class DistanceAdapter extends ArrayAdapter<Distance> {
    private final Activity context;
    private final List<Distance> list;
    private Distance codDist;

    public DistanceAdapter(Activity context, List<Distance> list) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
    }

    public DistanceAdapter(Activity context, List<Distance> list, Distance codDist) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
        this.codDist = codDist;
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
        ViewHolder holder = (ViewHolder) view.getTag();
        // getDistance() is converted with toString(), so it must not return null for any listed
        // entry.
        holder.txtListItem.setText(list.get(position).getDistance().toString());

        // Highlighting only runs with the three-argument constructor; rows built by the
        // two-argument form keep the background they were inflated with.
        if (codDist != null) {
            if(list.get(position).getCodDist()==codDist.getCodDist()){
                holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            } else{
                holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }
        }

        return view;
    }
}
