/*
 * Setters fill the fields that BaseDialog reads and return the builder so calls can chain before
 * build(). Their return type is BuilderDialog, so a subclass's own setters have to be called
 * before these in a chain.
 */
package com.syladex.camera.translate.base.dialog

import android.content.Context
import java.util.HashMap

/**
 * Carries what a dialog shows (title, message, button labels) and what its buttons do; each
 * subclass's build() makes its dialog from it.
 */
abstract class BuilderDialog(val context: Context) {
    var title: String? = null
    var message: String? = null
    var positiveButton: String? = null
    var negativeButton: String? = null
    /**
     * Passed to setCanceledOnTouchOutside in BaseDialog.onCreate; because it defaults to true, a
     * tap outside closes the dialog unless this is set false.
     */
    var canOnTouchOutside = true

    /**
     * Receives the dialog and the data its positive button gathered.
     */
    var positiveAction: ((BaseDialog<*, *>?, HashMap<String, Any?>) -> Unit)? = null

    /**
     * When null, the negative button just dismisses the dialog.
     */
    var negativeAction: ((BaseDialog<*, *>) -> Unit)? = null

    fun setTitle(title: String): BuilderDialog {
        this.title = title
        return this
    }

    fun setMessage(message: String): BuilderDialog {
        this.message = message
        return this
    }

    fun setCanOnTouchOutside(canOnTouchOutside: Boolean): BuilderDialog {
        this.canOnTouchOutside = canOnTouchOutside
        return this
    }

    /**
     * Leaving out the action keeps positiveAction null, so the button only closes the dialog;
     * calling this again replaces both the label and the action.
     */
    fun onSetPositiveButton(
        text: String,
        action: ((BaseDialog<*, *>?, HashMap<String, Any?>) -> Unit)? = null
    ): BuilderDialog {
        positiveButton = text
        positiveAction = action
        return this
    }

    fun onSetNegativeButton(text: String, action: ((BaseDialog<*, *>) -> Unit)? = null): BuilderDialog {
        negativeButton = text
        negativeAction = action
        return this
    }

    abstract fun build(): BaseDialog<*, *>
}
