/*
 * Supplies ArrayAdapter rows for a list of Qualiterelve from activity_list_item, each showing its
 * getQualite text. The entry equal to the optional qualiterelve gets a colorAccent background and
 * all others white. Rows are reused through convertView, with a ViewHolder kept in the row's tag
 * so the TextView lookup runs once per inflated row.
 */
package com.brilalio.birds.recycler.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.param.Qualiterelve;

import java.util.List;

/**
 * A spinner or list adapter for Qualiterelve that highlights the item equal to qualiterelve.
 */
public class QualiteAdapter extends ArrayAdapter<Qualiterelve> {
    private final Activity context;
    private final List<Qualiterelve> list;
    /**
     * Public and overwritten on every getView call, so after a call it holds the row last
     * returned.
     */
    public View view = null;
    private Qualiterelve qualiterelve;

    /**
     * With no qualiterelve given, every row gets the white background.
     */
    public QualiteAdapter(Activity context, List<Qualiterelve> list) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;

    }

    public QualiteAdapter(Activity context, List<Qualiterelve> list, Qualiterelve qualiterelve) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
        this.qualiterelve = qualiterelve;

    }

    static class ViewHolder {
        protected TextView txtListItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflator = context.getLayoutInflater();
            // Inflated with a null parent, so the row is built without the parent's layout params.
            view = inflator.inflate(R.layout.activity_list_item, null);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.txtListItem = (TextView) view.findViewById(R.id.txtListItem);
            view.setTag(viewHolder);
        } else {
            view = convertView;
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.txtListItem.setText(list.get(position).getQualite());

        // Uses equals on Qualiterelve. A null qualiterelve never matches, so no row is highlighted.
        if (list.get(position).equals(qualiterelve)) {
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            // White is set explicitly so a reused row does not keep a highlight from the entry it
            // showed before.
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

        return view;
    }
}
