/*
 * Shows the chosen source and target languages with flags and lets the user change or swap them.
 * The list comes from a bundled JSON asset, and the choices are read from preferences under
 * "language in" and "language out". Every change, whether from the selection dialog or the swap
 * button, writes those preferences and then calls initView again, which reloads the list, rereads
 * both choices and refreshes labels, flags and listeners. Preferences are the source of truth; the
 * fields only mirror them until the next refresh.
 */
package com.syladex.camera.translate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import com.syladex.camera.translate.R
import com.syladex.camera.translate.base.PreferencesUtils
import com.syladex.camera.translate.databinding.LayoutSwitchLanguageBinding
import com.syladex.camera.translate.dialog.SelectLanguageDialog
import com.syladex.camera.translate.model.Language
import com.syladex.camera.translate.model.LanguagesChild
import com.syladex.camera.translate.utils.Util
import com.google.gson.Gson
import java.io.IOException
import java.util.Locale

class SwitchLanguageView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Lazy, so the layout is inflated and attached only once, on first access, even though
     * initView runs again after every change.
     */
    private val binding: LayoutSwitchLanguageBinding by lazy {
        LayoutSwitchLanguageBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_switch_language, this, true)
        )
    }
    private lateinit var languageIn: LanguagesChild
    private lateinit var languageOut: LanguagesChild
    private var languages = mutableListOf<LanguagesChild>()
    /**
     * Runs from the constructor and after each selection or swap. It reloads the asset each time
     * and replaces the click listeners rather than stacking new ones.
     */
    internal fun initView() {
        binding.tvLanguageOut.isSelected = true
        binding.tvLanguageIn.isSelected = true
        languages = loadDataLanguageLocal()
        languageIn = getLanguageIn()
        languageOut = getLanguageOut()
        initLanguageUi()

        binding.tvLanguageIn.setOnClickListener {
            SelectLanguageDialog.ExtendBuilder(context)
                .setListLanguage(listLanguage = languages).apply {
                    // Only the source picker offers auto-detect, which keeps "auto" out of the
                    // target and is why the swap button refuses it.
                    setLanguageSelected(languageIn).setAllowAutoDetect(true)
                    setOnLanguageSelected {
                        PreferencesUtils.putString("language in", it.key)
                        initView()
                    }
                }.build().show()
        }

        binding.tvLanguageOut.setOnClickListener {
            SelectLanguageDialog.ExtendBuilder(context)
                .setListLanguage(listLanguage = languages).apply {
                    setLanguageSelected(languageOut).setAllowAutoDetect(false)
                    setOnLanguageSelected {
                        PreferencesUtils.putString("language out", it.key)
                        initView()
                    }
                }.build().show()
        }
    }

    private fun initLanguageUi() {
        binding.tvLanguageIn.text = languageIn.localizedName
        binding.tvLanguageOut.text = languageOut.localizedName

        // Auto-detect has no flag to show
        if (languageIn.key == "auto")
            binding.imLanguageIn.setImageResource(0)
        else
            Glide.with(this).load(World.getFlagOf(Util.getCountryCode(languageIn)))
                .into(binding.imLanguageIn)

        Glide.with(this).load(World.getFlagOf(Util.getCountryCode(languageOut)))
            .into(binding.imLanguageOut)

        binding.ivChange.setOnClickListener {
            if (languageIn.key == "auto") {
                Toast.makeText(context, context.getString(R.string.cant_swap_language), Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Writes both keys crossed, e.g. in=fr, out=en becomes in=en, out=fr, then
                // rebuilds from preferences.
                PreferencesUtils.putString("language out", languageIn.key)
                PreferencesUtils.putString("language in", languageOut.key)
                initView()
            }
        }
    }

    private fun loadDataLanguageLocal(): MutableList<LanguagesChild> {
        try {
            val inputStream = context.assets.open("languages.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charsets.UTF_8)
            // A null parse result, as from empty JSON, and any IOException both yield an empty
            // list.
            val data: Language? = Gson().fromJson(json, Language::class.java)
            if (data != null) {
                return data.lstLanguages
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return mutableListOf<LanguagesChild>()
    }

    private fun getLanguageIn(): LanguagesChild {
        val key = PreferencesUtils.getString("language in", "auto")
        // With no saved key, "auto" is looked up. An unknown key falls back to the first entry, so
        // the list must not be empty here. findLast makes the last of any duplicate keys win.
        return languages.findLast { it.key == key } ?: languages[0]
    }

    // Falls back to English when the saved or device language is not in the list
    private fun getLanguageOut(): LanguagesChild {
        // Without a saved choice, the device language code is tried, e.g. "de". If no entry
        // matches, an entry keyed "en" must exist or the !! throws.
        val key = PreferencesUtils.getString("language out", Locale.getDefault().language)
        return languages.findLast { it.key == key } ?: languages.findLast { it.key == "en" }!!
    }

    var selectedLanguageIn: LanguagesChild
        get() = languageIn
        set(value) {
            // Changes only the field and requests a redraw. Labels, flags and preferences stay as
            // they were, and the next initView reloads the saved choice.
            languageIn = value
            invalidate()
        }

    var selectedLanguageOut: LanguagesChild
        get() = languageOut
        set(value) {
            languageOut = value
            invalidate()
        }
}
