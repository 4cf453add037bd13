/*
 * Screen that reads every history row once, when its view is created, and shows them in a vertical
 * list; when there are none it shows an empty message instead. The delete button wipes the table
 * and then shows an empty list without reading the database again. Each row is a String array in
 * the order HelperDB.ReadRecords returns, and HistoryAdapter puts each element into a fixed text
 * view.
 */
package com.camera.translate.translator_fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.camera.translate.base.BaseFragment;
import com.camera.translate.base.BaseRecyclerAdapter;
import com.camera.translate.translator_db.HelperDB;
import com.syladex.camera.translate.databinding.FragmentHistoryBinding;
import com.syladex.camera.translate.databinding.RowItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the translations stored in HelperDB, newest first. del deletes them all; emptytext shows
 * when there are none.
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {
    private static final String TABLE = "Translation_Data";

    private HelperDB helperDB;
    private HistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super sets binding, and every line below uses it.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // mContext was set in onAttach, which runs before this method.
        helperDB = new HelperDB(mContext);
        adapter = new HistoryAdapter(mContext);
        binding.datarev.setLayoutManager(new LinearLayoutManager(mContext));
        binding.datarev.setAdapter(adapter);
        // The read runs on the main thread; a row stored while this view exists appears only when
        // the view is next created.
        showRecords(helperDB.ReadRecords(TABLE));

        binding.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helperDB.DeleteRecords(TABLE);
                // A fresh empty list is handed over, so the adapter stops working on the list it
                // was given earlier.
                showRecords(new ArrayList<>());
            }
        });
        return v;
    }

    private void showRecords(List<String[]> records) {
        adapter.setItems(records);
        // An empty list gives emptytext VISIBLE and datarev GONE; with one or more rows the two
        // swap.
        binding.emptytext.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        binding.datarev.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected FragmentHistoryBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHistoryBinding.inflate(inflater, container, false);
    }

    @Override
    protected void handleActivityResult(Intent data) {

    }

    /**
     * One row_item per record: {source language, source text, target language, target text}.
     */
    private static class HistoryAdapter extends BaseRecyclerAdapter<String[], RowItemBinding> {

        HistoryAdapter(Activity context) {
            super(context);
        }

        @Override
        protected RowItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            return RowItemBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(RowItemBinding binding, String[] item) {
            // A null column shows as empty text.
            binding.sourceLang.setText(item[0]);
            binding.sourceText.setText(item[1]);
            binding.targetLang.setText(item[2]);
            binding.targetText.setText(item[3]);
        }
    }
}
