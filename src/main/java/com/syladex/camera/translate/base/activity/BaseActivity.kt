/*
 * Base activity that builds its screen from a binding and then calls three setup hooks. It also
 * provides helpers for toasts, for one runtime permission request at a time and for a loading
 * overlay. The permission answer flows from requestPermission through permissionLauncher back to
 * the stored callback. The loading layer is made on the first show, attached over the layout, and
 * afterwards only switched between VISIBLE and GONE.
 */
package com.syladex.camera.translate.base.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/**
 * Shows the binding from viewBinding(), then runs initView(), initData() and initListener() in
 * that order.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /**
     * The callback of the permission request in flight; the answer arrives in permissionLauncher.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    // Registered at construction, as the launcher must exist before the activity is started.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val callback = permissionCallback
            // Cleared before invoking, so a callback that requests again keeps its new callback.
            permissionCallback = null
            callback?.invoke(granted)
        }

    /**
     * Created on the first showHideLoading(true): a full-screen layer over the content that
     * holds a progress bar and takes the touches meant for the screen below.
     */
    private var loadingView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewBinding()
        setContentView(binding.root)
        // The hooks run after setContentView, so all three can use binding.
        initView()
        initData()
        initListener()
    }

    protected abstract fun viewBinding(): B

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun initListener()

    fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Calls callback(true) at once when the permission is already granted; otherwise asks the
     * user and calls callback with the answer.
     */
    fun requestPermission(callback: (Boolean) -> Unit, permission: String) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
            return
        }
        // A new request before the answer arrives replaces the stored callback; only the latest
        // caller hears back.
        permissionCallback = callback
        permissionLauncher.launch(permission)
    }

    fun showHideLoading(isShow: Boolean) {
        var view = loadingView
        if (view == null) {
            // Hiding before the first show does nothing and creates no layer.
            if (!isShow) return
            val layer = FrameLayout(this)
            layer.isClickable = true
            layer.addView(
                ProgressBar(this),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
            // android.R.id.content holds the layout set by setContentView; added last, the layer
            // draws above it.
            findViewById<ViewGroup>(android.R.id.content)!!.addView(
                layer,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            loadingView = layer
            view = layer
        }
        // Later calls only toggle visibility: calling true and then false leaves the layer
        // attached but GONE.
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
