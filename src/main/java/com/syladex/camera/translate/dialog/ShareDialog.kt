/*
 * Lets the user pick whether to share the original image, the translated image or both, and
 * previews original.jpg and translation.jpg from the TranslationModel's path directory. Tapping a
 * card toggles its checkbox. The positive button passes both choices to the base dialog as
 * booleans in the datas map. The three getters give BaseDialog this layout's title, OK and cancel
 * views.
 */
package com.syladex.camera.translate.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.syladex.camera.translate.R
import com.syladex.camera.translate.base.dialog.BaseDialog
import com.syladex.camera.translate.base.dialog.BuilderDialog
import com.syladex.camera.translate.databinding.DialogShareBinding
import com.syladex.camera.translate.model.TranslationModel
import java.util.HashMap

class ShareDialog(
    builder: ExtendBuilder,
    context: Context
) : BaseDialog<DialogShareBinding, ShareDialog.ExtendBuilder>(builder, context) {

    override fun initView() {
        super.initView()
        // If no model was set, the safe call puts the text "null" into the path.
        Glide.with(context).load("${builder.translationModel?.path}/original.jpg").into(binding.imOriginal)
        Glide.with(context).load("${builder.translationModel?.path}/translation.jpg").into(binding.imTranslation)
    }

    override fun initListener() {
        binding.cardOriginal.setOnClickListener {
            binding.cbOriginal.isChecked = !binding.cbOriginal.isChecked
        }

        binding.cardTranslation.setOnClickListener {
            binding.cbTranslation.isChecked = !binding.cbTranslation.isChecked
        }
    }

    /**
     * With neither box checked, the user sees a toast and super is skipped. For example, if only
     * the original box is checked, datas gets original=true and translation=false before the base
     * handling runs.
     */
    override fun handleClickPositiveButton(datas: HashMap<String, Any?>) {
        if (!binding.cbOriginal.isChecked && !binding.cbTranslation.isChecked) {
            Toast.makeText(context, context.getString(R.string.seclect_photo_save), Toast.LENGTH_SHORT).show()
        } else {
            datas[DATA_SHARE_ORIGINAL] = binding.cbOriginal.isChecked
            datas[DATA_SHARE_TRANSLATION] = binding.cbTranslation.isChecked
            super.handleClickPositiveButton(datas)
        }

    }

    override val viewBinding: DialogShareBinding get() {
        return DialogShareBinding.inflate(LayoutInflater.from(context))
    }

    override fun getTitle(): TextView {
        return binding.tvTitle
    }

    override fun getPositiveButton(): TextView {
        return binding.tvOk
    }

    override fun getNegativeButton(): TextView {
        return binding.tvCancel
    }

    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        var translationModel: TranslationModel? = null

        fun setTranslationModel(translationModel: TranslationModel): ExtendBuilder {
            this.translationModel = translationModel
            return this
        }

        override fun build(): BaseDialog<*, *> {
            return ShareDialog(this, context)
        }
    }

    companion object {
        /**
         * These are the keys under which the two Boolean choices are put into datas.
         */
        const val DATA_SHARE_ORIGINAL = "data share original"
        const val DATA_SHARE_TRANSLATION = "data share translation"
    }
}
