package com.ixnetro.electricalcalculations.Activities;

import android.content.Context;

import f2.b_2;

public class MyApplication extends b_2 {

    @Override
    public final void attachBaseContext(Context context) {
        // super runs first so the base context is attached before the following call uses this
        // application.
        super.attachBaseContext(context);
        f2.a_2.e(this);
    }
}
