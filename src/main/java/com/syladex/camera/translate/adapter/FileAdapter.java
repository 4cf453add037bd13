/*
 * Lists saved translations. Each row shows the original image from the model's folder, the
 * language pair and how long ago the folder changed. Items flagged isAds instead show the single
 * ad view inherited from the base adapter. Item taps and more-button taps go to listeners that can
 * be set at any time, and a tap is ignored while its listener is null.
 */
package com.syladex.camera.translate.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.base.BaseRecyclerAdapter;
import com.syladex.camera.translate.databinding.ItemFileBinding;
import com.syladex.camera.translate.model.TranslationModel;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class FileAdapter extends BaseRecyclerAdapter<TranslationModel, FileAdapter.ViewHolder> {
    /**
     * Both listeners are read at click time, so setting them after rows are bound still takes
     * effect.
     */
    private OnItemClickListener itemClickListener;
    private OnItemMoreClickListener itemMoreListener;

    public FileAdapter(Context context, final List<TranslationModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false)
        );
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener listener) {
        itemMoreListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(list.get(position));

    }

    public interface OnItemClickListener {
        void onItemClick(TranslationModel content);
    }

    public interface OnItemMoreClickListener {
        void onItemMoreClick(View view, TranslationModel content);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFileBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFileBinding.bind(itemView);
        }

        public void bindData(TranslationModel translationModel) {
            // getPath names a folder, and the thumbnail is the original.jpg file inside it.
            Glide.with(mContext)
                    .load(translationModel.getPath()+"/original.jpg")
                    .into(binding.ivOriginal);
            binding.tvTitle.setText(translationModel.getLanguageInName() + " " + mContext.getString(R.string.to) + " " + translationModel.getLanguageOutName());
            // Shows the folder's last-modified time relative to now, rounded to minutes, such as
            // "5 minutes ago". For a missing path, File.lastModified returns 0, so the time is
            // measured from the epoch.
            binding.tvTime.setText(DateUtils.getRelativeTimeSpanString(new File(translationModel.getPath()).lastModified(),
                    Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS));
            if (translationModel.isAds()) {
                // When adsView is null, both containers keep whatever visibility this holder had
                // from its previous bind.
                if (adsView != null) {
                    // The shared ad view can only have one parent
                    if(adsView.getParent() != null){
                        ((ViewGroup)adsView.getParent()).removeView(adsView);
                    }
                        // Moving the one ad view into this row takes it out of any earlier row, so
                        // only the most recently bound ad row displays it.
                        binding.contentAds.addView(adsView);
                    binding.contentAds.setVisibility(View.VISIBLE);
                    binding.content.setVisibility(View.GONE);
                }
            } else {
                // Non-ad rows reset both containers, because a recycled holder may last have shown
                // an ad.
                binding.contentAds.setVisibility(View.GONE);
                binding.content.setVisibility(View.VISIBLE);
            }

            binding.ivMore.setOnClickListener(view -> {
                if (itemMoreListener != null) {
                    itemMoreListener.onItemMoreClick(view, translationModel);
                }
            });

            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(translationModel);
                }
            });
        }


    }

}
