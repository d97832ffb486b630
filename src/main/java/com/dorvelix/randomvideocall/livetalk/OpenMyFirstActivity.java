/*
 * The first screen's buttons each start another screen and leave this one open. Start opens the
 * name step, with isEdit set by whether the preferences file already holds the name key; settings
 * opens SettingsApp_Activity. The preference is read on every click, so a name saved later changes
 * what the next start passes.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.k.h_2;

/**
 * First screen after the splash: starts the profile steps or opens the settings.
 */
public class OpenMyFirstActivity extends h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_my_first);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a name is stored, the name step opens in edit mode, prefilled with it.
                boolean hasName = getSharedPreferences(Constant.prefsName, MODE_PRIVATE).contains(Constant.nameKey);
                startActivity(new Intent(OpenMyFirstActivity.this, MyUserName_Activity.class).putExtra("isEdit", hasName));
            }
        });
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OpenMyFirstActivity.this, SettingsApp_Activity.class));
            }
        });
    }
}
