/*
 * Lazily created shared helper that animates a text view's font size between two values over 300
 * ms. FontSizeUpdateListener applies each interpolated value as it is produced.
 */
package galvabex.galvabex.utils

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatTextView

class AnimationHelper {

    companion object {
        var animationHelper: AnimationHelper? = null
        val instance: AnimationHelper
            get() {
                if (animationHelper == null)
                    animationHelper = AnimationHelper()
                return animationHelper!!
            }
    }

    /**
     * The values reach setTextSize(float), which reads them as sp.
     */
    fun animateFontSize(tv: AppCompatTextView, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.addUpdateListener(FontSizeUpdateListener(tv))
        animator.setDuration(300)
        animator.start()
    }

}
