/*
 * Lets the user drag a view by changing its translation, within bounds worked out from the screen
 * size after the view's first layout. Touches go to a GestureDetector: onDown records the grab
 * offset. onScroll moves each axis only when its new value is in range and always reports the
 * position to the IViewScrollUpdate.
 */
package galvabex.galvabex.utils

import android.graphics.Point
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import galvabex.galvabex.ui.activity.IViewScrollUpdate

class MoveViewTouchListener(private val mView: View, private val screenDimens: Point, private val mScrollUpdate: IViewScrollUpdate) : View.OnTouchListener {


    /**
     * The detector returns true from onDown, which keeps the view receiving the rest of the
     * gesture.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return mGestureDetector.onTouchEvent(event)
    }

    private val mGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        private var mMotionDownX: Float = 0f
        private var mMotionDownY: Float = 0f

        override fun onDown(e: MotionEvent): Boolean {
            // With translationX 10 and rawX 110 the offset is 100, so a later rawX of 150 gives
            // translationX 50 and the grab point stays under the finger.
            mMotionDownX = e.rawX - mView.translationX
            mMotionDownY = e.rawY - mView.translationY
            return true
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val posX = e2.rawX - mMotionDownX
            val posY = e2.rawY - mMotionDownY
            Log.e("MaxX", "${posX} ${maxAllowedX}")
            Log.e("MaxY", "${posY} ${maxAllowedY}")
            Log.e("MinimumY", "${minAllowedY}")
            // Each axis is checked on its own, so a move out of range on X can still apply Y.
            // Before layout sets the limits, both ranges are empty and nothing moves.
            if(posX > -maxAllowedX && posX <= maxAllowedX) {
                Log.e("MaxX", "true")
                mView.translationX = posX
            }
            if (posY > minAllowedY && posY <= maxAllowedY) {
                Log.e("MaxY", "true")
                mView.translationY = posY
            }

            // Called even when neither axis moved, with the unclamped position.
            mScrollUpdate.onScrollUpdate(posX, posY)
            return true
        }
    }

    private val mGestureDetector = GestureDetector(mView.context, mGestureListener)
    var maxAllowedX: Int = 0
    var maxAllowedY: Int = 0
    var minAllowedY: Int = 0

    init {
        mView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once, so the limits come from the first layout only.
                    mView.viewTreeObserver.removeGlobalOnLayoutListener(this)

                    // translation limits from the laid-out position, keeping clear of the soft navigation bar
                    maxAllowedX = screenDimens.x - (mView.x.toInt() + mView.width)
                    maxAllowedY = screenDimens.y - (mView.y.toInt() + mView.height)
                    // Example: screen height 1920, view top 1500 and height 200 give maxAllowedY
                    // 220. With a 126 px bar, minAllowedY is 220 - 1920 + 126 + 100 = -1474.
                    minAllowedY = (maxAllowedY - screenDimens.y + getSoftNavigationHeight() + mView.height/2)
                    Log.e("SoftHeight",getSoftNavigationHeight().toString())
                }
            })
    }

    /**
     * Returns 0 when the platform has no navigation_bar_height dimension.
     */
    fun getSoftNavigationHeight(): Int {
        val context = mView.context
        val resources = context.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) {
            resources.getDimensionPixelSize(id)
        } else {
            0
        }
    }

}
