/*
 * Callback that receives the LanguageModel a user tapped in the list.
 */
package com.camera.translate.chooselanguage;

import com.camera.translate.translator_model.LanguageModel;

public interface ItemClickListener {
    void onClick(LanguageModel data);
}
