/*
 * Shows a layout with no further logic.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.os.Bundle;

import b.b.k.h_2;

public class PP_Activity extends h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_p_);
    }
}
