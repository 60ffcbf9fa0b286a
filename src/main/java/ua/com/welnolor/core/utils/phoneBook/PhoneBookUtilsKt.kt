/*
 * Collects cursor rows into an ArrayList by applying block to each row.
 */
package ua.com.welnolor.core.utils.phoneBook

import android.database.Cursor

inline fun<T> Cursor.toArrayList(block: Cursor.() -> T): ArrayList<T> = arrayListOf<T>().apply {
    if (moveToFirst()) {
        do add(block()) while (moveToNext())
    }
}
