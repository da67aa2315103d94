/*
 * Shows Habitats by their getTypeHab text in recycled ListView rows and colours the row that
 * matches the optional selected habitat. Unlike the Comportement and Distance adapters, the match
 * uses Habitats.equals rather than a code comparison, and every row gets an explicit background.
 */
package com.brilalio.birds.recycler.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Habitats;

import java.util.List;

public class HabitatAdapter extends ArrayAdapter<Habitats> {
    private final Activity context;
    private final List<Habitats> list;
    private Habitats codeHab;

    public HabitatAdapter(Activity context, List<Habitats> list) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
    }

    public HabitatAdapter(Activity context, List<Habitats> list, Habitats code) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
        this.codeHab = code;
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
        holder.txtListItem.setText(list.get(position).getTypeHab());

        // Both branches set a colour, so a recycled row never keeps the highlight of the entry it
        // showed before; with the two-argument constructor codeHab is null and the outcome rests
        // on Habitats.equals given null.
        if(list.get(position).equals(codeHab)){
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else{
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

        return view;
    }
}
