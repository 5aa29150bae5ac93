package galvabex.galvabex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import galvabex.galvabex.database.table.RingtonesDetail

/**
 * This DAO is for the RingtonesDetail table. Here deleteAllRingtones clears every row, external
 * ones included, and purchased is set as the text '1'.
 */
@Dao
abstract class RingtonesDao {

    /**
     * This method used to save single ringtone to database
     *
     * @param [ringtoneDetail] - single ringtone || folder detail
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(ringtoneDetail: RingtonesDetail)

    /**
     * This method used to save All ringtone to database
     *
     * @param [ringtoneList] - All ringtones detail
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(ringtoneList: ArrayList<RingtonesDetail>)

    /**
     * This is method returns details of all ringtone
     *
     * @return [AllRingtoneDetail] - all ringtone list
     */
    @get:Query("SELECT * FROM RingtonesDetail WHERE isTone == 1")
    abstract val allRingtonesDetail: List<RingtonesDetail>

    /**
     * This is method returns first tone from the ringtone list
     *
     * @return [RingtoneDetail] - First tone from ringtones, or null when no row matches
     */
    @Query("SELECT * FROM RingtonesDetail WHERE isTone == 1 LIMIT 1")
    abstract fun getFirstTone(): RingtonesDetail?

    /**
     * This is method returns ringtone detail
     *
     * @param [ringtoneId] - Id of ringtone whose detail is required
     * @return [RingtoneDetail] - ringtone details
     */
    @Query("SELECT * FROM RingtonesDetail where id = :ringtoneId")
    abstract fun getRingtoneById(ringtoneId: Long): RingtonesDetail

    /**
     * This method used to update data of single ringtone
     *
     * @param [ringtoneSKU] - single ringtone SKU
     */
    @Query("UPDATE RingtonesDetail SET purchased = '1' WHERE ringtoneSKU = :ringtoneSKU")
    abstract fun updateRingtoneData(ringtoneSKU: String)

    /**
     * This method used to Remove all ringtone (Including Folders also) (Even External)
     */
    @Query("Delete FROM RingtonesDetail")
    abstract fun deleteAllRingtones()

    /**
     * This is the same update as updateRingtoneData. The whole string must equal a stored
     * ringtoneSKU, or no row changes.
     */
    @Query("UPDATE RingtonesDetail SET purchased = '1' WHERE ringtoneSKU = :ringtoneSKUCsv")
    abstract fun markRingtonePurchased(ringtoneSKUCsv: String)
}
