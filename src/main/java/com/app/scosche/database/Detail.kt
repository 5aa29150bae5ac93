/*
 * Holds the database file name shared by Room and the asset copy.
 */
package com.app.scosche.database

class Detail {

    companion object {
        var DB_NAME = "galvabex.sqlite"
    }
}
