/*
 * Shows language models as rows of name, flag and check mark, with the check visible only on the
 * row whose code equals the code given at construction. The adapter copies the given list into its
 * own, so updateList replaces rows without changing the caller's list. A row tap passes the model
 * at the holder's current position to the listener.
 */
package com.camera.translate.chooselanguage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.translate.translator_model.LanguageModel;
import com.syladex.camera.translate.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    /**
     * The adapter's own copy; both the constructor and updateList refill it from the given list.
     */
    List<LanguageModel> languagesData = new ArrayList<>();
    Context mContext;
    /**
     * Fixed for the adapter's life; a null value matches no row, so no check shows.
     */
    String codeSelected;

    LanguageAdapter(
            Context context,
            List<LanguageModel> data,
            String code_selection,
            ItemClickListener itemClickListener
    ) {
        mContext = context;
        languagesData.clear();
        languagesData.addAll(data);
        this.codeSelected = code_selection;
        this.itemClickListener = itemClickListener;
    }

    private ItemClickListener itemClickListener;

    /**
     * Clears before copying, so data must be a different list object from languagesData or the
     * result is empty.
     */
    public void updateList(List<LanguageModel> data) {
        languagesData.clear();
        languagesData.addAll(data);
        // Rebinds every row, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(
                        R.layout.row_item_lang,
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageAdapter.ViewHolder holder, int position) {
        try {
            LanguageModel model = languagesData.get(position);
            holder.languageName.setText(model.getLanguage_name());
            holder.flag.setImageResource(model.getLanguage_flag());
            // The comparison is exact and case-sensitive.
            if (model.getLanguage_code().equals(codeSelected)) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return languagesData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView languageName;
        ImageView flag, ivCheck;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            languageName = itemView.findViewById(R.id.name_txt);
            flag = itemView.findViewById(R.id.img);
            ivCheck = itemView.findViewById(R.id.ic_cheak);
            // The position is read at tap time, so a reused holder reports the model now bound to
            // it, even after filtering.
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onClick(
                            languagesData.get(getAdapterPosition())
                    );
                }
            });
        }
    }
}
