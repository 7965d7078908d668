/*
 * Room database base type; PetDatabase_Impl supplies its schema and helpers.
 */
package com.pelriren.kadoapps.pet;

import androidx.room.RoomDatabase;

public abstract class PetDatabase extends RoomDatabase {
}
