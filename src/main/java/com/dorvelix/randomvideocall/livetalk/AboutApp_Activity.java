/*
 * Shows the About screen full-screen and fills its version label with a fixed version string.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import b.b.k.h_2;

public class AboutApp_Activity extends h_2 {
    public TextView version;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        // FLAG_FULLSCREEN, passed as both flags and mask, hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        version = findViewById(R.id.version);

        // Fixed text, not read from the package; SettingsApp_Activity shows the same string and
        // must be changed with it.
        version.setText("1.0.6");
    }
}
