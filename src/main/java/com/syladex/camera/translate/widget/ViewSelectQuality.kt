/*
 * Draws four image views as a single-choice group for capture quality and reports the pick through
 * a callback. The chosen level lives in one field that starts at HIGH. A click updates it, redraws
 * all four icons and then notifies the listener. The companion maps each level to a pixel size and
 * back.
 */
package com.syladex.camera.translate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syladex.camera.translate.R
import com.syladex.camera.translate.databinding.LayoutSelectQualityBinding
import java.io.Serializable

class ViewSelectQuality : ConstraintLayout, View.OnClickListener {
    /**
     * Only onClick assigns this, so each new view starts with HIGH shown.
     */
    private var quanlity = Quanlity.HIGH
    private lateinit var binding: LayoutSelectQualityBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // initView must run first because the listeners read the lateinit binding it sets.
        initView()
        initListener()
    }

    var itemQuanlitySelect: ((Quanlity) -> Unit)? = null

    private fun initView() {
        binding = LayoutSelectQualityBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_select_quality, this, true)
        )
        setupView()
    }

    private fun initListener() {
        binding.viewLow.setOnClickListener(this)
        binding.viewMedium.setOnClickListener(this)
        binding.viewHigh.setOnClickListener(this)
        binding.viewMax.setOnClickListener(this)
    }

    private fun setupView() {
        // All four are reset before one is marked, so exactly one icon shows as selected.
        binding.viewLow.setImageResource(R.drawable.ic_radio_unselect)
        binding.viewMedium.setImageResource(R.drawable.ic_radio_unselect)
        binding.viewHigh.setImageResource(R.drawable.ic_radio_unselect)
        binding.viewMax.setImageResource(R.drawable.ic_radio_unselect)
        when (quanlity) {
            Quanlity.LOW -> binding.viewLow.setImageResource(R.drawable.ic_radio_selected)
            Quanlity.MEDIUM -> binding.viewMedium.setImageResource(R.drawable.ic_radio_selected)
            Quanlity.HIGH -> binding.viewHigh.setImageResource(R.drawable.ic_radio_selected)
            Quanlity.MAX -> binding.viewMax.setImageResource(R.drawable.ic_radio_selected)
        }
    }

    companion object {
        fun getSizeWithQuanlity(quanlity: ViewSelectQuality.Quanlity): Int {
            return when (quanlity) {
                Quanlity.LOW -> 480
                Quanlity.MEDIUM -> 720
                Quanlity.HIGH -> 1080
                Quanlity.MAX -> 2048
            }
        }

        // Unknown sizes map to MEDIUM
        fun getQuanlityWithSize(size: Int): ViewSelectQuality.Quanlity {
            // Only the four exact sizes round-trip: 1080 gives HIGH and back 1080, while 1000
            // gives MEDIUM and back 720.
            return when (size) {
                480 -> Quanlity.LOW
                720 -> Quanlity.MEDIUM
                1080 -> Quanlity.HIGH
                2048 -> Quanlity.MAX
                else -> Quanlity.MEDIUM
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.view_high -> {
                quanlity = Quanlity.HIGH
            }
            R.id.view_low -> {
                quanlity = Quanlity.LOW
            }
            R.id.view_max -> {
                quanlity = Quanlity.MAX
            }
            R.id.view_medium -> {
                quanlity = Quanlity.MEDIUM
            }
        }
        // A click from an unrecognised id keeps the previous level but still redraws and fires the
        // callback. A null callback just skips notification.
        setupView()
        itemQuanlitySelect?.invoke(quanlity)
    }


    /**
     * Serializable, so a level can be put into a Bundle or Intent extra.
     */
    enum class Quanlity : Serializable {
        LOW, MEDIUM, HIGH, MAX
    }
}
