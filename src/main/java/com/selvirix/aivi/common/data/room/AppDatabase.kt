/*
 * Abstract Room database that hands out the revision and image-edit DAOs through two abstract
 * getters.
 */
package com.selvirix.aivi.common.data.room

import androidx.room.RoomDatabase
import app.data.imageedit.ImageEditDao
import app.data.imageedit.RevisionDao

abstract class AppDatabase() : RoomDatabase() {
    abstract fun getRevisionDao(): RevisionDao
    abstract fun getImageEditDao(): ImageEditDao
}
