/*
 * Generic alert dialog whose title, message and two buttons are the TextViews of
 * DialogAlertBinding, handed to BaseDialog through the getters. ExtendBuilder holds the settings
 * inherited from BuilderDialog, and its build() creates the dialog from itself. The dialog only
 * adds visibility rules to the base setup.
 */
package com.syladex.camera.translate.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.syladex.camera.translate.base.dialog.BaseDialog
import com.syladex.camera.translate.base.dialog.BuilderDialog
import com.syladex.camera.translate.databinding.DialogAlertBinding

class AlertDialog(context: Context, extendBuilder: ExtendBuilder) :
    BaseDialog<DialogAlertBinding, AlertDialog.ExtendBuilder>(extendBuilder, context) {
    override fun initView() {
        super.initView()
        // Runs after the base setup, so a button whose text is still empty is hidden with GONE. A
        // dialog with only a positive label therefore shows one button.
        binding.tvPositive.visibility =
            if (binding.tvPositive.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvNegative.visibility =
            if (binding.tvNegative.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    protected override fun initListener() {
    }

    override fun handleClickNegativeButton(view: View) {
        super.handleClickNegativeButton(view)
    }

    override val viewBinding: DialogAlertBinding
        /**
         * Each read of this property inflates a new DialogAlertBinding from the dialog's context.
         */
        protected get() = DialogAlertBinding.inflate(LayoutInflater.from(context))

    override fun getTitle(): TextView {
        return binding.tvTitle
    }

    override fun getMessage(): TextView {
        return binding.tvMessage
    }

    override fun getPositiveButton(): TextView {
        return binding.tvPositive
    }

    override fun getNegativeButton(): TextView {
        return binding.tvNegative
    }

    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        override fun build(): BaseDialog<*, *> {
            return AlertDialog(context, this)
        }
    }
}
