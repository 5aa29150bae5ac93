/*
 * Serializable ringtone record in which every constructor parameter has a default, and most are
 * nullable.
 */
package galvabex.galvabex.database.table

import java.io.Serializable

class RingtonesDetail(
    var ringtoneName: String? = "",

    var ringtonePath: String? = "",

    var ringtoneSKU: String? = "",

    var isPurchased: Boolean? = false,

    var id: Long? = null,

    var isExternal: Boolean? = false,

    var isPlaying: Boolean = false
) : Serializable
