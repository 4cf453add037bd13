/*
 * Dialog that previews the original and translated images of a saved translation and lets the user
 * choose which to save and at what quality. initView loads both previews from the model's folder.
 * initListener makes each card toggle its checkbox and records the chosen quality. On confirm, the
 * choices are written into the data map under the companion keys before the base positive handling
 * runs. setTranslationModel must be called on the builder before build(), or the previews have no
 * real path.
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
import com.syladex.camera.translate.databinding.DialogSaveBinding
import com.syladex.camera.translate.model.TranslationModel
import com.syladex.camera.translate.widget.ViewSelectQuality

class SaveDialog(builder: ExtendBuilder, context: Context) :
    BaseDialog<DialogSaveBinding, SaveDialog.ExtendBuilder>(builder, context) {
    /**
     * Starts at HIGH, so confirming without touching the selector reports the HIGH size.
     */
    private var quanlity = ViewSelectQuality.Quanlity.HIGH
    override fun initView() {
        super.initView()
            // Both images use fixed file names inside the model's path folder. With no model,
            // Kotlin string concatenation yields "null/original.jpg".
            Glide.with(context).load(
                builder.translationModel?.path + "/original.jpg"
            ).into(binding.imOriginal)
            Glide.with(context).load(
                builder.translationModel?.path + "/translation.jpg"
            ).into(binding.imTranslation)
    }

    override fun initListener() {
        // The callback only stores the choice; it becomes a size when the user confirms.
        binding.viewSelectQuality.itemQuanlitySelect = { selected ->
            quanlity = selected
        }
        // Tapping a whole card flips its checkbox, so the card works as a larger touch area.
        binding.cardOriginal.setOnClickListener {
            binding.cbOriginal.isChecked = !binding.cbOriginal.isChecked
        }
        binding.cardTranslation.setOnClickListener {
            binding.cbTranslation.isChecked = !binding.cbTranslation.isChecked
        }
    }

    override fun handleClickPositiveButton(datas: HashMap<String, Any?>) {
        // With neither box checked, a toast asks for a selection and super is not called.
        if (!binding.cbOriginal.isChecked && !binding.cbTranslation.isChecked) {
            Toast.makeText(
                context,
                context.getString(R.string.seclect_photo_save),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Example: only translation checked with HIGH kept gives false, true and
            // getSizeWithQuanlity(HIGH).
            datas[DATA_SAVE_ORIGINAL] = binding.cbOriginal.isChecked
            datas[DATA_SAVE_TRANSLATION] = binding.cbTranslation.isChecked
            datas[DATA_QUALITY] = ViewSelectQuality.getSizeWithQuanlity(quanlity)
            super.handleClickPositiveButton(datas)
        }
    }

    override val viewBinding: DialogSaveBinding
        get() = DialogSaveBinding.inflate(LayoutInflater.from(context))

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

        override fun build(): BaseDialog<*, *> {
            return SaveDialog(this, context)
        }

        fun setTranslationModel(translationModel: TranslationModel): ExtendBuilder {
            this.translationModel = translationModel
            return this
        }
    }

    /**
     * Keys under which the confirmed choices reach whoever handles the positive click.
     */
    companion object {
        const val DATA_SAVE_ORIGINAL = "data save original"
        const val DATA_SAVE_TRANSLATION = "data save translation"
        const val DATA_QUALITY = "data quality"
    }
}
