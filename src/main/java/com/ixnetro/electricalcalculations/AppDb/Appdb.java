package com.ixnetro.electricalcalculations.AppDb;

import android.content.Context;

import dao.CategoryDao;
import dao.QuizRepository;

import j2.p_2;
import j2.r_2;

public abstract class Appdb extends r_2 {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile Appdb instance;

    public static Appdb getInstance(Context context)
    {

        if(instance==null)
        {

            synchronized (Appdb.class)
            {
                if (instance==null)
                {
                    // The application context keeps the process-wide instance from holding the
                    // calling activity.
                    r_2.a_2 builder = p_2.a(context.getApplicationContext()
                            ,Appdb.class,"allelectricalformula");

                    // builder flags and the bundled database file
                    builder.i = false;
                    builder.j = true;
                    builder.h = true;
                    builder.m = "database/allelectricalformula";
                    instance = (Appdb) builder.b();
                }
            }

        }
        return instance;
    }


    public abstract CategoryDao getCategoryDao();
    public abstract QuizRepository getQuestionDao();

}
