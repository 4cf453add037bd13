/*
 * Builds the language list from parallel arrays in TranslatorConstants, restores the stored source
 * and target codes from shared preferences and shows each side as a name and flag. The device
 * locale's language is the default source code and "en" the default target code. Tapping a picker
 * records the side in selection, then opens TranslatorCustomDialog with that side's stored code
 * checked. The dialog's callback dismisses it, updates the field and views through setData and
 * saves the picked code under KEY_Language_1 or KEY_Language_2. The swap button exchanges the two
 * models on screen and in memory but writes nothing to preferences.
 */
package com.camera.translate.chooselanguage;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camera.translate.base.BaseView;
import com.camera.translate.base.SharedPreferencesUtils;
import com.camera.translate.translator_model.LanguageModel;
import com.camera.translate.translator_utils.TranslatorConstants;
import com.syladex.camera.translate.databinding.ViewChooseLanguageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseLanguageView extends BaseView<ViewChooseLanguageBinding> {
    /**
     * One model per index of the constant arrays, in array order; the same list object is handed
     * to every dialog.
     */
    List<LanguageModel> languages_data = new ArrayList<>();

    LanguageModel sourceData;
    LanguageModel targetData;
    /**
     * Holds "source" or "target", set by a picker click before pickLanguage runs and read again
     * when the pick callback fires, so both calls act on the same side.
     */
    String selection;
    private TranslatorCustomDialog translatorCustomDialog;

    public ChooseLanguageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before initViews(), which reads sourceData and targetData straight away. A
        // stored target code that matches no entry leaves that field null.
        loadLanguageData();
        initViews();
    }

    private void initViews() {
        binding.sourcePicker.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selection = "source";
                pickLanguage();
            }
        });
        // sourceData is non-null here because loadLanguageData falls back to the first entry.
        binding.flagSource.setImageResource(sourceData.getLanguage_flag());
        binding.sourceName.setText(sourceData.getLanguage_name());
        binding.targetPicker.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selection = "target";
                pickLanguage();
            }
        });
        binding.targetName.setText(targetData.getLanguage_name());
        binding.targetFlag.setImageResource(targetData.getLanguage_flag());
        binding.ivConvertLanguage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps through a temporary, then redraws both sides. The stored codes keep their
                // old values, so the next dialog checks the code saved for that side, not the
                // swapped one.
                LanguageModel previousSource = sourceData;
                sourceData = targetData;
                targetData = previousSource;
                binding.sourceName.setText(sourceData.getLanguage_name());
                binding.flagSource.setImageResource(sourceData.getLanguage_flag());
                binding.targetName.setText(targetData.getLanguage_name());
                binding.targetFlag.setImageResource(targetData.getLanguage_flag());
            }
        });
    }

    private void pickLanguage() {
        // Reads the saved code for the side being picked so the dialog can mark it with a check.
        String selectedCode = SharedPreferencesUtils.getTagString(
                mContext,
                selection.equals("source") ?
                        TranslatorConstants.KEY_Language_1 : TranslatorConstants.KEY_Language_2
        );
        // A new dialog is built for each pick; keeping it in a field lets the callback below
        // dismiss it.
        translatorCustomDialog = new TranslatorCustomDialog(
                mContext,
                languages_data,
                selectedCode,
                new ItemClickListener() {
                    @Override
                    public void onClick(LanguageModel data) {
                        // setData runs before the code is saved, and both read selection, which
                        // still names the side whose picker opened this dialog.
                        translatorCustomDialog.dismiss();
                        setData(data);
                        //Set code
                        SharedPreferencesUtils.setTagString(
                                mContext,
                                selection.equals("source") ? TranslatorConstants.KEY_Language_1 : TranslatorConstants.KEY_Language_2,
                                data.getLanguage_code()
                        );
                    }
                }
        );
        translatorCustomDialog.show();
        isOnline(mContext.getApplicationContext());
    }

    /**
     * Any selection other than "source" updates the target side. selection must be set first,
     * because equals is called on it and a null selection throws.
     */
    public void setData(LanguageModel data) {
        if (selection.equals("source")) {
            sourceData = data;
            binding.sourceName.setText(data.getLanguage_name());
            binding.flagSource.setImageResource(data.getLanguage_flag());
        } else {
            targetData = data;
            binding.targetName.setText(data.getLanguage_name());
            binding.targetFlag.setImageResource(data.getLanguage_flag());
        }
    }

    /**
     * Loops over the length of All_languages, so flags, languages_code and speach_code must hold
     * at least as many entries at matching indices. For example, on a device whose locale language
     * is "fr" with nothing saved, the source starts as the entry coded "fr" and the target as the
     * entry coded "en".
     */
    private void loadLanguageData() {
        for (int i = 0; i < TranslatorConstants.All_languages.length; i++) {
            LanguageModel languageModel = new LanguageModel();
            languageModel.setLanguage_name(TranslatorConstants.All_languages[i]);
            languageModel.setLanguage_flag(TranslatorConstants.flags[i]);
            languageModel.setLanguage_code(TranslatorConstants.languages_code[i]);
            languageModel.setLanguage_speech_code(TranslatorConstants.speach_code[i]);
            languages_data.add(languageModel);
        }

        Configuration config = getResources().getConfiguration();
        Locale locale = config.locale;
        String sourceCode = SharedPreferencesUtils.getTagString(
                mContext,
                TranslatorConstants.KEY_Language_1,
                locale.getLanguage()
        );
        String targetCode = SharedPreferencesUtils.getTagString(
                mContext,
                TranslatorConstants.KEY_Language_2,
                "en"
        );

        // One pass resolves both sides; with no break, a code listed twice resolves to its last
        // match.
        for (LanguageModel language : languages_data) {
            if (language.getLanguage_code().equals(sourceCode)) {
                sourceData = language;
            }
            if (language.getLanguage_code().equals(targetCode)) {
                targetData = language;
            }
        }
        // A device language that the list lacks starts the source from its first entry, English.
        if (sourceData == null) {
            sourceData = languages_data.get(0);
        }
    }

    public LanguageModel getSourceData() {
        return sourceData;
    }

    public LanguageModel getTargetData() {
        return targetData;
    }

    @Override
    protected ViewChooseLanguageBinding getViewBinding() {
        // Inflates without attaching, leaving it to BaseView to place the root.
        return ViewChooseLanguageBinding.inflate(LayoutInflater.from(mContext), this, false);
    }

    /**
     * A null context gives false. Otherwise, newer platforms count the active network as online
     * only when it carries a Wi-Fi, cellular or Bluetooth transport, and older ones use
     * NetworkInfo.isConnected.
     */
    private boolean isOnline(Context context) {
        if (context == null)
            return false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // The test is strictly greater than O, so API 26 itself takes the NetworkInfo branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                Network nw = connectivityManager.getActiveNetwork();
                NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
                // Null capabilities, as with no active network, fall through to the false result
                // below.
                if (actNw != null) {
                    if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        return true;
                    }
                }
            } else {
                try {
                    NetworkInfo nwInfo = connectivityManager.getActiveNetworkInfo();
                    if (nwInfo != null && nwInfo.isConnected()) {
                        Log.i("update_statut", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    // An exception is logged and the method then returns false.
                    Log.i("update_statut", "" + e.getMessage());
                }
            }
        }
        // Also reached when the active network uses only transports other than the three checked.
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }


}
