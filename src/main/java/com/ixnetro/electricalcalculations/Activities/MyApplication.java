/*
 * Application subclass that installs MultiDex as soon as its base context is attached, before the
 * app's onCreate runs.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
}
