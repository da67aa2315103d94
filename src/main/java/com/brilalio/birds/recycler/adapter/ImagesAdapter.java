/*
 * Shows Images in a RecyclerView, using Glide to load each one from the file path that
 * FileUtil.getFilePath builds from the image title. setFilter replaces the list wholesale, while
 * addItem and deleteItem change one item at a time. Both of those locate items with indexOf and so
 * rely on Images.equals.
 */
package com.brilalio.birds.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brilalio.birds.R;
import com.brilalio.birds.data.model.Images;
import com.brilalio.birds.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {
    private Context context;
    private int animation_type = 0;
    private int lastPosition = -1;
    private boolean on_attach = true;

    private List<Images> imageList;

    public ImagesAdapter(List<Images> imageItems, Context ctx) {
        imageList = imageItems;
        context = ctx;
    }

    @Override
    public ImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImagesAdapter.ViewHolder holder, int position) {
        Images image = imageList.get(position);
        // Glide loads the file off the main thread and replaces any earlier request still bound to
        // this recycled ImageView.
        Glide.with(context).load(FileUtil.getFilePath(image.getTitle())).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageItem);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unconsumed, so other handlers can still react.
            return false;
        }

    }

    public void setFilter(List<Images> images) {
        imageList = new ArrayList<>();
        imageList.addAll(images);
        notifyDataSetChanged();
    }

    public Images getItem(int position) {
        return imageList.get(position);
    }

    public int getPosition(Images obj) {
        return imageList.indexOf(obj);
    }

    // Adds the image, or replaces it if it is already in the list
    public void addItem(Images obj) {
        int position = getPosition(obj);
        Log.i("DEV_TAG", ""+position);
        // A new item goes to the end; with three images it is added at index 3, and
        // notifyItemInserted(3) animates just that row.
        if (position==-1) {
            imageList.add(obj);
            notifyItemInserted(getItemCount()-1);
        } else {
            imageList.set(position, obj);
            notifyItemChanged(position);
        }
    }

    public void deleteItem(Images obj) {
        // Precondition: obj must be in the list by equals, since its index is passed straight to
        // remove(int).
        int pos = getPosition(obj);
        imageList.remove(pos);
        notifyDataSetChanged();
    }

}
