/*
 * Lists Comportement entries in a ListView-style adapter, reusing row views through a ViewHolder
 * kept in each view's tag and optionally highlighting one entry. When built with a reference
 * Comportement, the row whose getCodComp equals its code gets the accent background and the others
 * get white.
 */
package com.brilalio.birds.recycler.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Comportement;

import java.util.List;

public class ComportementAdapter extends ArrayAdapter<Comportement> {
    private final Activity context;
    private final List<Comportement> list;
    private Comportement codComp;

    public ComportementAdapter(Activity context, List<Comportement> list) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
    }

    public ComportementAdapter(Activity context, List<Comportement> list, Comportement codComp) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
        this.codComp = codComp;
    }

    static class ViewHolder {
        protected TextView txtListItem;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // A new row is inflated only when no recycled view is offered; the holder stored as its
        // tag saves the findViewById lookup on reuse.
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
        holder.txtListItem.setText(list.get(position).getComportement().toString());

        // With no reference entry the background is never set here, so rows keep the layout's own
        // background.
        if (codComp != null) {
            if(list.get(position).getCodComp()==codComp.getCodComp()){
                holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            } else{
                holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }
        }

        return view;
    }
}
