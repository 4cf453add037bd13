/*
 * Lists languages, each with its localized name, a flag and a checkbox. The checkbox is ticked
 * when the item's key equals languageSelect. A tap passes the LanguagesChild to the listener if
 * one is set. The selection starts as "auto" and changes only through setLanguageSelect, and the
 * adapter never changes it on a tap.
 */
package com.syladex.camera.translate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.base.BaseRecyclerAdapter;
import com.syladex.camera.translate.databinding.ItemSelectLanguageBinding;
import com.syladex.camera.translate.model.LanguagesChild;
import com.syladex.camera.translate.utils.Util;

import java.util.List;

public class SelectLanguageAdapter extends BaseRecyclerAdapter<LanguagesChild, SelectLanguageAdapter.ViewHolder> {
    private OnItemSelectedListener itemSelected;
    /**
     * Compared with each item's key in bindData. Passing null to setLanguageSelect would make that
     * equals call throw.
     */
    private String languageSelect = "auto";

    public SelectLanguageAdapter(Context context, final List<LanguagesChild> list) {
        super(context, list);
    }

    /**
     * Rows already on screen show the new selection only after the caller notifies the adapter of
     * a change.
     */
    public void setLanguageSelect(String code) {
        languageSelect = code;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_language, parent, false));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelected = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSelectLanguageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemSelectLanguageBinding.bind(itemView);
        }

        public void bindData(LanguagesChild languagesChild) {
            binding.tvLanguage.setText(languagesChild.getLocalizedName());
            // The match is exact string equality, so any item sharing the selected key is also
            // ticked.
            binding.cbSelected.setChecked(languageSelect.equals(languagesChild.getKey()));
            // The flag comes from World using the country code that Util derives from the language
            // item.
            Glide.with(mContext).load(World.getFlagOf(Util.INSTANCE.getCountryCode(languagesChild))).into(binding.ivFlag);
            itemView.setOnClickListener(v -> {
                // The listener is read at tap time, and tapping does not update languageSelect or
                // the checkbox by itself.
                if (itemSelected != null) itemSelected.onItemSelected(languagesChild);
            });
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(LanguagesChild language);
    }
}
