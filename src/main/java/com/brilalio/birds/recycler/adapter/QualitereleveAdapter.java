/*
 * Builds list rows for Qualiterelve entries from activity_list_item and writes each entry's
 * getQualite text. The entry equal to the optional qualiterelve is marked with colorAccent while
 * the others get white. A recycled convertView is reused, and the ViewHolder kept in its tag
 * spares a findViewById on each call.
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

public class QualitereleveAdapter extends ArrayAdapter<Qualiterelve> {
    private final Activity context;
    private final List<Qualiterelve> list;
    private Qualiterelve qualiterelve;

    /**
     * Leaves qualiterelve null. Under the equals contract no entry equals null, so all rows are
     * white.
     */
    public QualitereleveAdapter(Activity context, List<Qualiterelve> list) {
        super(context, R.layout.activity_list_item, list);
        this.context = context;
        this.list = list;
    }

    public QualitereleveAdapter(Activity context, List<Qualiterelve> list, Qualiterelve qualiterelve) {
        super(context,R.layout.activity_list_item,list);
        this.context=context;
        this.list = list;
        this.qualiterelve =qualiterelve;
    }

    static class ViewHolder {
        protected TextView txtListItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Local to the call; it ends up holding either a newly inflated row or the passed
        // convertView.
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
        holder.txtListItem.setText(list.get(position).getQualite());
        if (list.get(position).equals(qualiterelve)){
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        }else {
            // Reused rows need this reset, or a row that was once highlighted would keep
            // colorAccent.
            holder.txtListItem.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        return view;
    }
}
