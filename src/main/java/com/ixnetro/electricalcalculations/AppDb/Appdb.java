/*
 * Provides one process-wide Room database named allelectricalformula, built on first request from
 * a bundled file and exposing the category and question DAOs.
 */
package com.ixnetro.electricalcalculations.AppDb;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.CategoryDao;
import dao.QuizRepository;

public abstract class Appdb extends RoomDatabase {

    /**
     * volatile so a thread skipping the lock still sees a fully built instance.
     */
    public static volatile Appdb instance;

    public static Appdb getInstance(Context context)
    {

        if(instance==null)
        {

            // The lock plus the second null check ensure that two threads arriving together build
            // only one database.
            synchronized (Appdb.class)
            {
                if (instance==null)
                {
                    // The application context is used so the database never holds the caller's
                    // context.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext()
                            ,Appdb.class,"allelectricalformula");

                    // builder flags and the bundled database file
                    builder.writeAheadLogging = false;
                    // With no migration for a version change, Room drops and recreates the tables
                    // instead of failing.
                    builder.fallbackToDestructiveMigration = true;
                    builder.allowMainThreadQueries = true;
                    // The prepopulated file in assets is copied in when the database file does not
                    // exist yet.
                    builder.createFromAsset = "database/allelectricalformula";
                    instance = (Appdb) builder.build();
                }
            }

        }
        return instance;
    }


    public abstract CategoryDao getCategoryDao();
    public abstract QuizRepository getQuestionDao();

}
