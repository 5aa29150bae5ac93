/*
 * Keeps the local ringtone tables in step with the in-app products the store reports as owned. One
 * shared instance builds a billing client on first use and connects. When setup reports OK, and
 * only if the instance was created with ACTION_SYNC_PURCHASE, it reads current purchases and then
 * purchase history. Both results are written through the new-ringtone DAO.
 */
package galvabex.galvabex.utils

import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.app.scosche.database.Database
import galvabex.galvabex.database.GalvaBexDatabase

class InAppPurchaseHelper private constructor(val context:Context, val actionOnInit:String):PurchasesUpdatedListener, BillingClientStateListener {
    private var billingClient: BillingClient? = null
    val database:GalvaBexDatabase

    companion object{
        private var inappHelper:InAppPurchaseHelper?=null
        /**
         * Only the first call's arguments are used; later calls return the same instance and
         * ignore what is passed.
         */
        fun getInstance(context:Context, actionOnInit:String):InAppPurchaseHelper{
            if(inappHelper==null)
                inappHelper = InAppPurchaseHelper(context, actionOnInit)
            return inappHelper!!
        }
    }

    init {
        this.database = Database.getGalvaBexDatabase(context)
    }

    /**
     * The first call only starts the connection and leaves syncing to onBillingSetupFinished. Any
     * later call runs syncPurchases directly, whatever actionOnInit is.
     */
    fun initAndDoAction(){
        if(billingClient==null) {
            billingClient = BillingClient.newBuilder(context).setListener(this).build()
            billingClient?.startConnection(this)
        }else{
            syncPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {

    }

    override fun onBillingSetupFinished(responseCode: Int) {
        if(responseCode == BillingClient.BillingResponse.OK && actionOnInit == ACTION_SYNC_PURCHASE)
            syncPurchases()
    }

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {

    }

    /**
     * queryPurchases answers at once from the client's cached owned items, and the history query
     * answers later on its listener. Each result goes through updateDBNewPurchasess, so one sync
     * can write twice.
     */
    private fun syncPurchases() {
        val purchasesResult = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
        if (purchasesResult != null && purchasesResult.purchasesList != null) {
            val purchasesList = purchasesResult.purchasesList
            updateDBNewPurchasess(purchasesList)
        }
        billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,object : PurchaseHistoryResponseListener{
            override fun onPurchaseHistoryResponse(responseCode: Int, purchases: MutableList<Purchase>?) {
                if(responseCode == BillingClient.BillingResponse.OK && purchases!=null){
                    updateDBNewPurchasess(purchases)
                }
            }

        })
    }

    /**
     * Joins every SKU into one comma-separated string, so [a, b] becomes a,b, and hands it to the
     * ringtone DAO in a single update.
     */
    private fun updateDBPurchasess(purchasesList:List<Purchase>){
        val purchaseIDs = ArrayList<String>(purchasesList.size)
        for (purchase in purchasesList) {
            purchaseIDs.add(purchase.sku)
        }
        val purchasedRingtoneIDs = TextUtils.join(",", purchaseIDs)
        database.getRingtoneDao().updateRingtoneData(purchasedRingtoneIDs)
    }

    /**
     * Walks the SKUs in order. For example, [x, com.galvabex.allcatsounds, y] first writes the
     * whole joined string for x. It then updates the Cats category and stops, so y is never
     * examined. An empty list writes nothing.
     */
    private fun updateDBNewPurchasess(purchasesList:List<Purchase>){
        val purchaseIDs = ArrayList<String>(purchasesList.size)
        for (purchase in purchasesList) {
            purchaseIDs.add(purchase.sku)
        }
        val purchasedRingtoneIDs = TextUtils.join(",", purchaseIDs)
        for(i in 0 until purchaseIDs.size){
            if(purchaseIDs[i] == ALL_CAT_ALARAM_SKU || purchaseIDs[i] == ALL_DOG_ALARAM_SKU) {
               if(purchaseIDs[i] == ALL_CAT_ALARAM_SKU){
                   //here we get all cat tone purchase data
                   database.getNewRingtoneDao().updateRingtoneData(false,"Cats")
               }else if(purchaseIDs[i] == ALL_DOG_ALARAM_SKU){
                   //here we get all dog tone purchase data
                   database.getNewRingtoneDao().updateRingtoneData(false,"Dogs")
               }
                break
            }else if (purchaseIDs[i] == ALL_CAT_ALARAM_SKU || purchaseIDs[i] == ALL_DOG_ALARAM_SKU){
            }else{
                // Passes the whole joined string, not just this SKU, once for each non-bundle SKU
                // that comes before the first bundle.
                database.getNewRingtoneDao().updateRingtoneData(purchasedRingtoneIDs)
            }
        }

    }

}
