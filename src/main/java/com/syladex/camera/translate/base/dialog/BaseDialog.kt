/*
 * Gives each dialog one shape: a subclass supplies its ViewBinding and the views for title,
 * message and buttons, and this class fills them from the BuilderDialog and wires the buttons.
 * Texts are copied from the builder once, in onCreate. A positive click hands a fresh data map to
 * the builder's action and then closes the dialog. A negative click goes to the builder's action
 * or, when there is none, just closes.
 */
package com.syladex.camera.translate.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import java.util.HashMap

/**
 * On show, inflates the subclass's viewBinding, puts the builder's title, message and button
 * labels into the views the subclass gives, then runs initView() and initListener().
 */
abstract class BaseDialog<B : ViewBinding, T : BuilderDialog>(val builder: T, context: Context) :
    AppCompatDialog(context) {
    /**
     * Assigned in onCreate, so reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /**
     * Read once in onCreate and kept in binding; subclasses should use binding after that.
     */
    protected abstract val viewBinding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        // Has to run before setContentView, because a window feature can only be requested before
        // content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = viewBinding
        setContentView(binding.root)
        // The layouts size their bodies by the width they are given: the window takes the
        // screen's width rather than wrapping its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(builder.canOnTouchOutside)
        initView()
        initListener()
        // Set here rather than in initListener, which subclasses override without calling super.
        getPositiveButton()?.setOnClickListener { handleClickPositiveButton(HashMap()) }
        getNegativeButton()?.setOnClickListener { handleClickNegativeButton(it) }
    }

    /**
     * Labels the builder left unset show as empty text.
     */
    protected open fun initView() {
        getTitle()?.text = builder.title
        getMessage()?.text = builder.message
        getPositiveButton()?.text = builder.positiveButton
        getNegativeButton()?.text = builder.negativeButton
    }

    protected abstract fun initListener()

    /**
     * Subclasses put their results into datas before calling this; the dialog closes after the
     * positive action (the delete confirm's action does not close it itself).
     */
    protected open fun handleClickPositiveButton(datas: HashMap<String, Any?>) {
        builder.positiveAction?.invoke(this, datas)
        dismiss()
    }

    protected open fun handleClickNegativeButton(view: View) {
        // Looked up at click time, so an action set on the builder after show() still takes
        // effect.
        val action = builder.negativeAction
        if (action != null) action(this) else dismiss()
    }

    protected open fun getTitle(): TextView? = null

    protected open fun getMessage(): TextView? = null

    protected open fun getPositiveButton(): TextView? = null

    protected open fun getNegativeButton(): TextView? = null
}
