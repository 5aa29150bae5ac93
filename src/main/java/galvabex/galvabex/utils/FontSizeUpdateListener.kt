/*
 * Applies each value from a ValueAnimator as the text view's size. The cast assumes a float
 * animator, such as one built by ValueAnimator.ofFloat.
 */
package galvabex.galvabex.utils

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatTextView

internal class FontSizeUpdateListener(private val tv: AppCompatTextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        tv.setTextSize(animator.animatedValue as Float)
    }

}
