/*
 * Generic list adapter whose rows each hold a view binding. onCreateViewHolder asks createBinding
 * for one and BindingHolder keeps it; onBindViewHolder then passes that binding, with the item at
 * its position, to bind. items starts as an empty list, so nothing shows until items are set or
 * added.
 */
package com.camera.translate.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are bindings made by createBinding and filled by bind. Every change
 * to the items notifies the list.
 */
public abstract class BaseRecyclerAdapter<T, B extends ViewBinding>
        extends RecyclerView.Adapter<BaseRecyclerAdapter.BindingHolder<B>> {
    protected Activity mContext;
    protected List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Activity context) {
        mContext = context;
    }

    protected abstract B createBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bind(B binding, T item);

    /**
     * Shows the given list; the adapter keeps working on it, so later additions and removals are
     * made to the caller's list too.
     */
    public void setItems(List<T> items) {
        // A list that cannot be resized makes later addItem and removeItem calls throw
        // UnsupportedOperationException.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        // The new item is last, so its position is size - 1; adding to a list of 3 notifies
        // position 3.
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(T item) {
        // indexOf matches with equals and removes only the first match; for array items such as
        // String[] that means the same instance.
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with mContext's inflater rather than the parent's context.
        return new BindingHolder<>(createBinding(LayoutInflater.from(mContext), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        bind(holder.binding, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
