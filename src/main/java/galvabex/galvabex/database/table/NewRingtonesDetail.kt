/*
 * Serializable ringtone record with the same fields as RingtonesDetail plus tone and folder
 * fields. Every parameter has a default.
 */
package galvabex.galvabex.database.table

import java.io.Serializable

class NewRingtonesDetail(
    var ringtoneName: String? = "",

    var ringtonePath: String? = "",

    var ringtoneSKU: String? = "",

    var isPurchased: Boolean? = false,

    var id: Long? = null,

    var isExternal: Boolean? = false,

    var isPlaying: Boolean = false,

    var isTone: Boolean = false,

    var folderName: String? = ""
) : Serializable
