/*
 * Activity that observes the device's photos from PickerViewModel and shows them in a grid,
 * building a new adapter each time the list changes. start parks the caller's callback in the
 * companion object. Every path clears it before use, or when the activity finishes, so it runs at
 * most once per start.
 */
package com.syladex.camera.translate.activity.photopicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import com.syladex.camera.translate.base.activity.BaseActivity
import com.syladex.camera.translate.databinding.ActivityPickImageBinding
import com.syladex.camera.translate.viewmodel.PickerViewModel
import org.koin.android.ext.android.inject

/**
 * A three-column grid of the device's images, newest first. Choosing one hands its Uri to the
 * callback given to start, in a list, and closes; Back closes without calling it.
 */
class PickImageActivity : BaseActivity<ActivityPickImageBinding>() {
    private val pickerViewModel: PickerViewModel by inject()

    override fun viewBinding(): ActivityPickImageBinding = ActivityPickImageBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rcvImage.layoutManager = GridLayoutManager(this, COLUMN)
    }

    override fun initData() {
        pickerViewModel.photos.observe(this) { photos ->
            binding.rcvImage.adapter = ImageAlbumAdapter(this, ArrayList(photos), COLUMN, false) { photo ->
                val onPicked = callback
                // Cleared before invoking, so a second tap before finish takes effect calls
                // nothing.
                callback = null
                onPicked?.invoke(listOf(Uri.parse(photo.path)))
                finish()
            }
        }
        pickerViewModel.loadPhotos()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A picker closed without a choice drops the caller's callback.
        if (isFinishing) callback = null
    }

    companion object {
        private const val COLUMN = 3

        /** Held here because a callback can't travel to another activity in its Intent. */
        private var callback: ((List<Uri>?) -> Unit)? = null

        fun start(activity: Activity, callback: (List<Uri>?) -> Unit) {
            // A second start before the first picker returns replaces the earlier callback.
            this.callback = callback
            activity.startActivity(Intent(activity, PickImageActivity::class.java))
        }
    }
}
