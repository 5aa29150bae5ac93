// Stand-in for the RoomAsset helper of com.galraren.room_for_asset, which no registry here serves:
// a fresh install's database is copied from assets/databases before Room opens it.
package com.galraren.room_for_asset

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object RoomAsset {
    /**
     * Copies assets/databases/<name> to the app's database path when no database file is there
     * yet, then returns Room's builder for that file.
     */
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> {
        val file = context.getDatabasePath(name)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            context.assets.open("databases/$name").use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        return Room.databaseBuilder(context, klass, name)
    }
}
