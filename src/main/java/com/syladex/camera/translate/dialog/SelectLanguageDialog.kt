/*
 * Shows a searchable list of languages in a dialog and reports the user's pick through a callback.
 * ExtendBuilder holds the whole setup: the full list, the current selection, whether the "auto"
 * entry is kept, and the callback. initView builds the adapter from the filtered list, marks the
 * selected key and scrolls to it. initListener uses that adapter, so it must run after initView or
 * the lateinit property throws. Each keystroke in the search box rebuilds the adapter's contents
 * from the builder's list.
 */
package com.syladex.camera.translate.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.syladex.camera.translate.adapter.SelectLanguageAdapter
import com.syladex.camera.translate.base.dialog.BaseDialog
import com.syladex.camera.translate.base.dialog.BuilderDialog
import com.syladex.camera.translate.databinding.DialogSelectLanguageBinding
import com.syladex.camera.translate.model.LanguagesChild

class SelectLanguageDialog(
    context: Context,
    builder: ExtendBuilder
) : BaseDialog<DialogSelectLanguageBinding, SelectLanguageDialog.ExtendBuilder>(builder, context) {
    private lateinit var selectLanguageAdapter: SelectLanguageAdapter

    override fun initView() {
        super.initView()
        selectLanguageAdapter = SelectLanguageAdapter(context, getListLanguage())
        // With no language selected, the "auto" key is marked, even when the auto entry has been
        // filtered out.
        selectLanguageAdapter.setLanguageSelect(builder.languageSelected?.key ?: "auto")
        binding.rcvLanguage.adapter = selectLanguageAdapter

        // Scrolls only when the chosen language's key is found in the adapter's list; -1 means no
        // match.
        val index = getListLanguage().indexOfFirst { it.key == builder.languageSelected?.key }
        if (index != -1) {
            binding.rcvLanguage.smoothScrollToPosition(index)
        }
    }

    override fun initListener() {
        // Tapping the container closes the dialog without calling itemSelected.
        binding.container.setOnClickListener {
            dismiss()
        }

        selectLanguageAdapter.setOnItemSelectedListener {
            // The keyboard is hidden before dismissing, since the search field may still have
            // focus.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            builder.itemSelected?.invoke(it)
            dismiss()
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Method not used here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the search text is non-empty.
                binding.ivClearSearch.visibility = if (TextUtils.isEmpty(s)) {
                    View.GONE
                } else View.VISIBLE
                // Every change filters the builder's full list again, not what the adapter
                // currently shows, so deleting characters widens the results.
                callSearch(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                // Method not used here
            }
        })

        binding.ivClearSearch.setOnClickListener {
            // Setting empty text fires onTextChanged, which hides this icon and restores the full
            // list.
            binding.edtSearch.setText("")
        }
    }

    private fun callSearch(search: String) {
        val listLanguage = getListLanguage(search)
        // Clearing first makes addAll replace the list rather than append to it.
        selectLanguageAdapter.clear()
        selectLanguageAdapter.addAll(listLanguage)
    }

    /**
     * The "auto" filter runs first, then a case-insensitive substring match on localizedName. For
     * example, search "ENG" matches "English", and the default empty search keeps every entry.
     */
    private fun getListLanguage(search: String = ""): MutableList<LanguagesChild> {
        val list: List<LanguagesChild> = if (!builder.allowAutoDetect) {
            builder.lstLanguage.filter { it.key != "auto" }
        } else {
            builder.lstLanguage
        }

        return list.filter {
            it.localizedName.lowercase().contains(search.lowercase())
        }.toMutableList()
    }

    /**
     * Each read inflates a new binding.
     */
    override val viewBinding: DialogSelectLanguageBinding get() {
        return DialogSelectLanguageBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * allowAutoDetect starts false, so "auto" is hidden unless setAllowAutoDetect(true) is
     * called.
     */
    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        var itemSelected: ((LanguagesChild) -> Unit)? = null
        var languageSelected: LanguagesChild? = null
        var lstLanguage: List<LanguagesChild> = mutableListOf()
        var allowAutoDetect = false

        fun setOnLanguageSelected(itemSelected: (LanguagesChild) -> Unit): ExtendBuilder {
            this.itemSelected = itemSelected
            return this
        }

        fun setListLanguage(listLanguage: List<LanguagesChild>): ExtendBuilder {
            this.lstLanguage = listLanguage
            return this
        }

        fun setLanguageSelected(languageSelected: LanguagesChild?): ExtendBuilder {
            this.languageSelected = languageSelected
            return this
        }

        fun setAllowAutoDetect(allowAutoDetect: Boolean): ExtendBuilder {
            this.allowAutoDetect = allowAutoDetect
            return this
        }

        /**
         * The dialog keeps this builder, so later changes to its fields can still affect the
         * dialog.
         */
        override fun build(): BaseDialog<*, *> {
            return SelectLanguageDialog(context, this)
        }
    }
}
