/*
 * Full-screen dialog that lists languages under a search box and reports the tapped one to the
 * caller's listener. onCreate inflates the layout, wraps that listener in a LanguageAdapter and
 * refilters on every edit of the box. filter rebuilds searchData from the full list and hands it
 * to the adapter, which copies it. The dialog never dismisses itself; the caller does that in its
 * callback.
 */
package com.camera.translate.chooselanguage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import com.syladex.camera.translate.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.translate.translator_model.LanguageModel;

import java.util.ArrayList;
import java.util.List;

public class TranslatorCustomDialog extends Dialog {
    private RecyclerView recyclerView;
    private LanguageAdapter languageAdapter;

    /**
     * The caller's list, held by reference and only read here; filtering never changes it.
     */
    List<LanguageModel> languagesData;
    /**
     * Reused across filter calls; clearing it is harmless because the adapter keeps its own copy.
     */
    List<LanguageModel> searchData = new ArrayList<>();
    private ItemClickListener itemClickListener;
    Context activity;
    /**
     * Passed to the adapter once, so the check mark stays on this code while the dialog is open.
     */
    private String codeSelected;

    public TranslatorCustomDialog(@NonNull Context context,
                                  List<LanguageModel> data,
                                  String code_selection,
                                  ItemClickListener
                                          itemClickListener) {
        super(context);
        codeSelected = code_selection;
        activity = context;
        languagesData = data;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves only what the layout itself draws.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.custom_dialog);

        languageAdapter = new LanguageAdapter(
                getContext(),
                languagesData,
                codeSelected,
                new ItemClickListener() {
                    @Override
                    public void onClick(LanguageModel data) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(data);
                        }
                    }
                }
        );

        recyclerView = findViewById(R.id.lang_rev);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(languageAdapter);
        EditText searchEditText = findViewById(R.id.search_lang);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on each change, so the list follows every keystroke.
                filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Case-insensitive substring match on names: a query "GER" becomes "ger" and keeps a name like
     * "German". An empty query restores every language.
     */
    public void filter(String txt) {
        txt = txt.toLowerCase();
        searchData.clear();
        if (txt.length() == 0) {
            searchData.addAll(languagesData);
        } else {
            for (int i = 0; i < languagesData.size(); i++) {
                LanguageModel language = languagesData.get(i);
                if (language.getLanguage_name().toLowerCase().contains(txt)) {
                    searchData.add(language);
                }
            }
        }
        // The adapter copies searchData, so later clears here do not empty the shown rows.
        languageAdapter.updateList(searchData);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, stretching the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
