/*
 * Open ringtone list item with play and selection flags.
 */
package galvabex.galvabex.model

import galvabex.galvabex.R

open class RingtonData (
    var ringtonName: String="",
    var isPlaying: Boolean=false,
    var isSelected: Boolean=false
){
    /**
     * Maps isPlaying to a drawable resource id.
     */
    fun setPlayStatus(): Int{
        return  if (isPlaying)
            R.drawable.btn_play else R.drawable.btn_stop
    }

}
