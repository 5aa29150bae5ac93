/*
 * Holds one alarm's settings and carries them between Android components, either through Java
 * serialization or through a Parcel. The Parcel constructor reads values by position, in exactly
 * the order writeToParcel writes them. CREATOR is what the framework calls to rebuild an instance
 * from a Parcel. Any new field must be written and read at the same position in both lists.
 */
package galvabex.galvabex.database.table

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class AlarmDetail : Serializable, Parcelable {

    var id: Long?

    var hour: String

    var minute: String

    var timeMilli: Long

    var notiID: Int

    var time: String

    var mAmPm: String

    var week: String

    var isOnce: Boolean

    var snoozeOnOff: String

    var snoozeTime: Long

    var snooze: Int

    var volume: Float

    var isOn: Boolean

    var ringtone: String

    var label: String

    var category: String

    var isMon: Boolean

    var isTue: Boolean

    var isWed: Boolean

    var isThu: Boolean

    var isFri: Boolean

    var isSat: Boolean

    var isSun: Boolean


    /**
     * Only mAmPm, week, snooze and ringtone lack defaults, so callers must always pass them. The
     * defaults make a one-time alarm that is on, at full volume 1.0f, with every weekday flag
     * false.
     */
    constructor(
        id: Long? = null,
        hour: String = "",
        minute: String = "",
        timeMilli: Long = 0L,
        notiID: Int = 0,
        time: String = "",
        mAmPm: String,
        week: String,
        isOnce: Boolean = true,
        SnoozeOnOff: String = "",
        snoozeTime: Long = 0L,
        snooze: Int,
        volume: Float = 1.0f,
        isOn: Boolean = true,
        ringtone: String,
        label: String = "",
        category: String = "",
        isMon: Boolean = false,
        isTue: Boolean = false,
        isWed: Boolean = false,
        isThu: Boolean = false,
        isFri: Boolean = false,
        isSat: Boolean = false,
        isSun: Boolean = false

    ) {
        this.id = id
        this.time = time
        this.hour = hour
        this.minute = minute
        this.notiID = notiID
        this.category = category
        this.timeMilli = timeMilli
        this.mAmPm = mAmPm
        this.week = week
        this.isOnce = isOnce
        this.snoozeOnOff = SnoozeOnOff
        this.snoozeTime = snoozeTime
        this.snooze = snooze
        this.volume = volume
        this.isOn = isOn
        this.label = label
        this.ringtone = ringtone
        this.isMon = isMon
        this.isTue = isTue
        this.isWed = isWed
        this.isThu = isThu
        this.isFri = isFri
        this.isSat = isSat
        this.isSun = isSun
    }

    /**
     * Values are matched by position only, so a field added, dropped or reordered here but not in
     * writeToParcel shifts every later value. The !! on readString fails only if a null string was
     * written, which the non-null String fields do not allow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type, so a null id round-trips and the as? Long cast
        // above turns it back into null.
        parcel.writeValue(id)
        parcel.writeString(hour)
        parcel.writeString(minute)
        parcel.writeLong(timeMilli)
        parcel.writeInt(notiID)
        parcel.writeString(time)
        parcel.writeString(mAmPm)
        parcel.writeString(week)
        // Booleans take one byte each, 1 or 0. The reader treats any non-zero byte as true.
        parcel.writeByte(if (isOnce) 1 else 0)
        parcel.writeString(snoozeOnOff)
        parcel.writeLong(snoozeTime)
        parcel.writeInt(snooze)
        parcel.writeFloat(volume)
        parcel.writeByte(if (isOn) 1 else 0)
        parcel.writeString(ringtone)
        parcel.writeString(label)
        parcel.writeString(category)
        // The seven day flags go Monday through Sunday, the same order the Parcel constructor
        // reads them.
        parcel.writeByte(if (isMon) 1 else 0)
        parcel.writeByte(if (isTue) 1 else 0)
        parcel.writeByte(if (isWed) 1 else 0)
        parcel.writeByte(if (isThu) 1 else 0)
        parcel.writeByte(if (isFri) 1 else 0)
        parcel.writeByte(if (isSat) 1 else 0)
        parcel.writeByte(if (isSun) 1 else 0)
    }

    /**
     * Returning 0 means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Parcelable lookup finds it. createFromParcel delegates to
     * the Parcel constructor, and newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AlarmDetail> {
        override fun createFromParcel(parcel: Parcel): AlarmDetail {
            return AlarmDetail(parcel)
        }

        override fun newArray(size: Int): Array<AlarmDetail?> {
            return arrayOfNulls(size)
        }
    }


}
