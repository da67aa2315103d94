/*
 * Keeps a layout inflater built from the given context and a list of wind speeds; nothing in the
 * class reads either one.
 */
package com.brilalio.birds.views.releve;

import android.content.Context;
import android.view.LayoutInflater;

import com.brilalio.birds.data.model.param.Vitessevent;

import java.util.List;

public class ReleveVitesseAdapter {

    private LayoutInflater mInflater;
    private List<Vitessevent> mItems;

    public ReleveVitesseAdapter(Context context, List<Vitessevent> items) {
        mInflater = LayoutInflater.from(context);
        mItems = items;
    }
}
