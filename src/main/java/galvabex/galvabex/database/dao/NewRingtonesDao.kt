package galvabex.galvabex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import galvabex.galvabex.database.table.NewRingtonesDetail

/**
 * Rows with isTone 1 are tones; the others are folder entries. deleteAllRingtones uses IS 0, so
 * rows where isExternal is NULL or 1 are kept. Saves replace rows on an id conflict.
 */
@Dao
abstract class NewRingtonesDao {
    /**
     * This method used to save single ringtone to database
     *
     * @param [ringtoneDetail] - single ringtone || folder detail
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(ringtoneDetail: NewRingtonesDetail)

    /**
     * This method used to save All ringtone to database
     *
     * @param [ringtoneList] - All ringtones detail
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveNewList(ringtoneList: ArrayList<NewRingtonesDetail>)

    /**
     * This is method returns details of all ringtone
     *
     * @return [AllRingtoneDetail] - all ringtone list
     */
    @Query("SELECT * FROM NewRingtonesDetail")
    abstract fun getAllNewRingtonesDetail(): List<NewRingtonesDetail>

    /**
     * This is method returns details of all ringtone except folders
     *
     * @return [AllRingtoneDetail] - all ringtone list
     */
    @Query("SELECT * FROM NewRingtonesDetail WHERE isTone == 1")
    abstract fun getNewRingtonesDetail(): List<NewRingtonesDetail>

    /**
     * This is method returns ringtone detail
     *
     * @param [ringtoneId] - Id of ringtone whose detail is required
     * @return [RingtoneDetail] - ringtone details
     */
    @Query("SELECT * FROM NewRingtonesDetail where id = :ringtoneId")
    abstract fun getRingtoneById(ringtoneId: Long): NewRingtonesDetail

    /**
     * This is method returns first tone from the ringtone list
     *
     * @return [RingtoneDetail] - First tone from ringtones
     */
    @get:Query("SELECT * FROM NewRingtonesDetail WHERE isTone == 1 LIMIT 1")
    abstract val firstTone: NewRingtonesDetail?

    /**
     * This method used to update data of single ringtone
     *
     * @param [ringtoneSKU] - single ringtone SKU
     */
    @Query("UPDATE NewRingtonesDetail SET isPurchased = 1 WHERE ringtoneSKU = :ringtoneSKU")
    abstract fun updateRingtoneData(ringtoneSKU: String)

    /**
     * This method used to update purchased status of all ringtones in a folder
     *
     * @param [isPurchased] - Purchased status of the ringtones
     * @param [folderName] - folder whose ringtones are updated
     */
    @Query("UPDATE NewRingtonesDetail SET isPurchased = :isPurchased WHERE folderName = :folderName")
    abstract fun updateRingtoneData(isPurchased: Boolean, folderName: String)

    /**
     * Returns List of ringtones in the given folder.
     *
     * @return [List] - ringtones of the folder
     */
    @Query("SELECT * FROM NewRingtonesDetail WHERE folderName = :folderName")
    abstract fun getFolderName(folderName: String): List<NewRingtonesDetail>

    /**
     * This method used to Remove all ringtone (Including Folders also) (EXCEPT EXTERNAL RINGTONES)
     */
    @Query("Delete FROM NewRingtonesDetail WHERE isExternal is 0")
    abstract fun deleteAllRingtones()

    /**
     * The argument is compared whole with =, so it marks only rows whose ringtoneSKU equals the
     * entire string. This has the same effect as updateRingtoneData(ringtoneSKU).
     */
    @Query("UPDATE NewRingtonesDetail SET isPurchased = 1 WHERE ringtoneSKU = :ringtoneSKUCsv")
    abstract fun markRingtonePurchased(ringtoneSKUCsv: String)
}
