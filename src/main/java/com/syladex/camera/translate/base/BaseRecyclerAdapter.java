/*
 * Base adapter over a list that can hold an ad item among the data items. Subclasses supply the
 * ViewHolders and binding; this class owns the list, the count and bulk changes. addAds places the
 * ad item by position, and subclasses decide how that row is shown.
 */
package com.syladex.camera.translate.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list that it keeps and changes in place (the caller's list, not a copy). Every
 * change refreshes the whole list.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    public List<T> list;
    /**
     * The shared ad row view; null while no ad is loaded.
     */
    public View adsView;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Inserts the ad item at position, or at the end when the list is shorter than that.
     */
    public void addAds(T item, int position) {
        // A position equal to the size appends: with 5 items, position 5 appends, and position 7
        // on that list also appends instead of throwing.
        if (position <= list.size()) {
            list.add(position, item);
        } else {
            list.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
