/*
 * Shared base for translation screens that act on a TranslationModel. It lazily gets one
 * TranslateViewModel per activity, mirrors its loading flag onto the loading indicator, and offers
 * a popup menu plus confirm, share and save dialogs. A model's path is treated as a folder holding
 * original.jpg and translation.jpg. The share dialog sends the chosen files through FileProvider
 * URIs. The save dialog passes their paths to the view model. Delete removes the database row and
 * then the folder.
 */
package com.syladex.camera.translate

import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.syladex.camera.translate.activity.DetailActivity
import com.syladex.camera.translate.activity.ExportTextActivity
import com.syladex.camera.translate.base.activity.BaseActivity
import com.syladex.camera.translate.dialog.AlertDialog
import com.syladex.camera.translate.dialog.SaveDialog
import com.syladex.camera.translate.dialog.ShareDialog
import com.syladex.camera.translate.model.TranslationModel
import com.syladex.camera.translate.viewmodel.TranslateViewModel
import java.io.File
import java.util.ArrayList

abstract class TranslateBaseActivity<B : ViewBinding> : BaseActivity<B>() {
    /**
     * ViewModelProvider scoped to this activity gives the subclass and every dialog here the same
     * instance; lazy creation defers it until the activity is attached.
     */
    val translateViewModel by lazy { ViewModelProvider(this).get(TranslateViewModel::class.java) }
    override fun initView() {
        window.navigationBarColor = resources.getColor(R.color.tokenBlack100)
    }
    override fun initListener() {
        // The loading observer is registered only here, so a subclass overriding initListener
        // loses the indicator unless it calls super.
        translateViewModel.isLoading().observe(this, {
            showHideLoading(it)
        })
    }
    /**
     * Touching outside cannot dismiss the dialog, and only the positive button is given a
     * callback, so onConfirm runs only after Yes.
     */
    private fun showDialogConfirm(title: String, message: String, onConfirm: () -> Unit) {
        AlertDialog.ExtendBuilder(this)
            .setCanOnTouchOutside(false)
            .setTitle(title)
            .setMessage(message)
            .onSetPositiveButton(resources.getString(R.string.yes)) { dialog, datas ->
                onConfirm.invoke()
            }
            .onSetNegativeButton(resources.getString(R.string.no))
            .build()
            .show()
    }
    fun showDialogShare(translationModel: TranslationModel) {
        ShareDialog.ExtendBuilder(this)
            .setTranslationModel(translationModel)
            .setTitle(getString(R.string.select_image))
            .onSetNegativeButton(getString(R.string.cancel)) {
                it.dismiss()
            }
            .onSetPositiveButton(getString(R.string.ok)) { dialog, datas ->
                val shareOriginal = datas["data share original"] as Boolean
                val shareTranslation = datas["data share translation"] as Boolean
                val intent = Intent()
                // ACTION_SEND_MULTIPLE with an EXTRA_STREAM list lets both images go in one share.
                // If neither option is ticked, the intent is still started with an empty list.
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.share_form, getString(R.string.app_name))
                )
                intent.type = "image/*"
                val listImage = ArrayList<Uri>()
                if (shareOriginal) {
                    val fileOriginal = File(translationModel.path + "/original.jpg")
                    // The authority "<package>.files.provider" must be declared in the manifest
                    // with paths covering the translation folder, otherwise getUriForFile throws
                    // IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        this,
                        "$packageName.files.provider", fileOriginal
                    )
                    listImage.add(uri)
                }
                if (shareTranslation) {
                    val fileTranslation = File(translationModel.path + "/translation.jpg")
                    val uri = FileProvider.getUriForFile(
                        this,
                        "$packageName.files.provider", fileTranslation
                    )
                    listImage.add(uri)
                }
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listImage)
                startActivity(intent)
                dialog?.dismiss()
            }
            .build()
            .show()
    }
    fun showDialogSave(translationModel: TranslationModel) {
        SaveDialog.ExtendBuilder(this)
            .setTranslationModel(translationModel)
            .setTitle(getString(R.string.save))
            .onSetNegativeButton(getString(R.string.cancel)) {
                it.dismiss()
            }
            .onSetPositiveButton(getString(R.string.save)) { dialog, datas ->
                val quality = datas["data quality"] as Int
                val saveOriginal = datas["data save original"] as Boolean
                val saveTranslation = datas["data save translation"] as Boolean
                translateViewModel.saveImage(
                    quality,
                    if (saveOriginal) translationModel.path + "/original.jpg" else null,
                    if (saveTranslation) translationModel.path + "/translation.jpg" else null,
                    {
                        // The toast depends on the Boolean the view model passes back to this
                        // callback.
                        if (it) {
                            toast(getString(R.string.save_successfully))
                        } else {
                            toast(getString(R.string.app_error))
                        }
                    }
                )
                dialog?.dismiss()
            }
            .build()
            .show()
    }
    fun showFileMenu(view: View?, translationModel: TranslationModel) {
        val popup = PopupMenu(ContextThemeWrapper(this, 0), view)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_open -> openFileTranslation(translationModel)
                R.id.menu_share -> showDialogShare(translationModel)
                R.id.menu_delete -> {
                    val title = resources.getString(R.string.delete)
                    val message = resources.getString(R.string.del_message)
                    val del = String.format(message)
                    showDialogConfirm(title, del) {
                        // Runs only after Yes: the row is removed first, then the image folder.
                        // The Boolean from deleteRecursively is not checked, so the success toast
                        // shows either way.
                        translateViewModel.deleteItemDb(translationModel)
                        // the translation path is a folder holding the saved images
                        File(translationModel.path).deleteRecursively()
                        toast(resources.getString(R.string.delete_successfully))
                    }
                }
            }
            // Returning true marks every click as handled, including ids outside the three
            // branches.
            true
        }
        val inflater: MenuInflater = popup.menuInflater
        // The inflated menu must contain menu_open, menu_share and menu_delete for the branches
        // above to fire.
        inflater.inflate(R.menu.menu_file_select, popup.menu)
        popup.show()
    }
    /**
     * allowSavePhoto is passed straight to DetailActivity; the file menu's open item uses the
     * default false.
     */
    fun openFileTranslation(translationModel: TranslationModel, allowSavePhoto : Boolean = false) {
        DetailActivity.start(this, translationModel,allowSavePhoto)
    }
    fun openExportText(translationModel: TranslationModel) {
        ExportTextActivity.start(this, translationModel)
    }
}
