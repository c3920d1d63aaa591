/*
 * Splash screen that sets its title to the app name, then starts a background thread that opens
 * HomeActivity.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixnetro.electricalcalculations.R;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The title view gets the app_name string resource at run time.
        TextView textView = findViewById(R.id.title);
        textView.setText(R.string.app_name);

        // Opens HomeActivity and finishes at once, so back never returns to this splash.
        new Thread(() -> {
            startActivity(new Intent(MainActivity.this, HomeActivity.class));
            finish();
        }).start();
    }


}
