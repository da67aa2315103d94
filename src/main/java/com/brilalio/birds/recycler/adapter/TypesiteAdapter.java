/*
 * Feeds Typesite entries to a list or spinner, showing each name in activity_list_item. The entry
 * whose code matches codType gets the accent colour and every other entry gets white. getView
 * reuses a recycled row when one is given and keeps its TextView in a ViewHolder tag, so the
 * lookup runs once per inflated row.
 */
package com.brilalio.birds.recycler.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Typesite;

import java.util.List;

/**
 * List of site types; codType, when given, marks the entry with the same code.
 */
public class TypesiteAdapter extends ArrayAdapter<Typesite> {
    private final Activity context;
    private final List<Typesite> list;
    /**
     * Set only by the three-argument constructor. With the other one it stays null and no entry is
     * marked.
     */
    private Typesite codType;

    public TypesiteAdapter(Activity context, List<Typesite> list) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
    }

    public TypesiteAdapter(Activity context, List<Typesite> list, Typesite codType) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
        this.codType = codType;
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
        // Every row is rebound in full, background included, since a reused view may still carry
        // another entry's colour.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.txtListItem.setText(list.get(position).getNomType());

        // Matched by code with String.equals rather than by object, so a Typesite loaded
        // separately still marks its entry. Each list entry must have a non-null code.
        if (codType != null && list.get(position).getCodType().equals(codType.getCodType())) {
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

        return view;
    }
}
