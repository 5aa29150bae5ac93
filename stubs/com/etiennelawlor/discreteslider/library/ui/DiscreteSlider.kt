// Stand-in for the DiscreteSlider view of com.etiennelawlor.discreteslider, whose served version
// lacks the listener the app uses: a small working slider on the platform SeekBar. Its positions
// run from 0 to the layout's android:max.
package com.etiennelawlor.discreteslider.library.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class DiscreteSlider : SeekBar {

    /**
     * Both are heard only when the user moves the slider: onProgressChanged at each step,
     * onPositionChanged where the slider comes to rest (the end of a drag, or a step made by key).
     */
    interface OnDiscreteSliderChangeListener {
        fun onPositionChanged(position: Int)

        fun onProgressChanged(position: Int)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var position: Int
        get() = progress
        set(value) {
            progress = value
        }

    fun setOnDiscreteSliderChangeListener(listener: OnDiscreteSliderChangeListener?) {
        setOnSeekBarChangeListener(if (listener == null) null else object : OnSeekBarChangeListener {
            private var dragging = false

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    listener.onProgressChanged(progress)
                    if (!dragging) listener.onPositionChanged(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                dragging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dragging = false
                listener.onPositionChanged(progress)
            }
        })
    }
}
