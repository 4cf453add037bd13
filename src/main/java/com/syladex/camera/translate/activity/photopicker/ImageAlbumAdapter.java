/*
 * Grid adapter for Photo items. Each cell is a square whose side is the screen width divided by
 * the column count, images load through Glide, and a tap passes the Photo to the
 * ItemClickListener. The isShowRemove flag is fixed at construction and decides whether every
 * cell's selection icon is visible.
 */
package com.syladex.camera.translate.activity.photopicker;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syladex.camera.translate.base.BaseRecyclerAdapter;
import com.syladex.camera.translate.databinding.ItemImageBinding;

import java.util.ArrayList;

class ImageAlbumAdapter extends BaseRecyclerAdapter<Photo, ImageAlbumAdapter.ViewHolder> {
    /**
     * Side of each square cell in pixels. For example, a 1080-pixel-wide display with 3 columns
     * gives 360. A column count of zero makes the integer division throw ArithmeticException.
     */
    private int imageSize = 0;
    private final boolean isShowRemove;
    private final ItemClickListener itemClickListener;

    public ImageAlbumAdapter(Context context, ArrayList<Photo> listPhotos, int column, boolean isShowRemove, ItemClickListener callback) {
        super(context, listPhotos);
        this.isShowRemove = isShowRemove;
        this.itemClickListener = callback;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Uses the display width, not the list's own width, so padding or margins around the grid
        // are not subtracted.
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        imageSize = displaymetrics.widthPixels / column;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemImageBinding binding = ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The size is set once when the cell is created, because every cell shares it and recycled
        // holders keep it.
        binding.imageView.getLayoutParams().width = imageSize;
        binding.imageView.getLayoutParams().height = imageSize;
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(getList().get(position));
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemImageBinding binding;

        public ViewHolder(ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(Photo imageModel) {

            Glide.with(binding.imageView.getContext())
                    .load(imageModel.getPath())
                    .thumbnail(0.6f)
                    .into(binding.imageView);
            // The icon is reset on every bind and then shown only if isShowRemove is set. Since
            // that flag never changes, all cells end up the same.
            binding.ivSelected.setVisibility(View.INVISIBLE);
            if (isShowRemove) {
                binding.ivSelected.setVisibility(View.VISIBLE);
            }

            // The listener is rebuilt on each bind to capture the current Photo, so a recycled
            // holder reports its latest item. The callback passed to the constructor has to be
            // non-null.
            binding.getRoot().setOnClickListener(v -> itemClickListener.onItemSelected(imageModel));
        }
    }

    interface ItemClickListener {
        void onItemSelected(Photo photo);
    }
}
