package com.selvirix.aivi.common.data.room

import androidx.room.RoomDatabase
import app.data.imageedit.ImageEditDao
import app.data.imageedit.RevisionDao

/**
 * getRoomDao returns the RevisionDao; the ImageEditDao comes from getSecondaryDao.
 */
abstract class AppDatabase() : RoomDatabase() {
    abstract fun getRoomDao(): RevisionDao
    abstract fun getSecondaryDao(): ImageEditDao
}
