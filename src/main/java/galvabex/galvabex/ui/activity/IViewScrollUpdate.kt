/*
 * Callback contract receiving a scroll update as x and y floats.
 */
package galvabex.galvabex.ui.activity

interface IViewScrollUpdate {
    fun onScrollUpdate(xPos: Float, yPos: Float)
}
