// Stand-in for the number picker view: a value between minus and plus controls, kept within
// setMin and setMax.
package com.travijuu.numberpicker.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPicker extends LinearLayout {
    private int min = 0, max = 999, value = 0;
    private final TextView valueText;

    /**
     * The attributes go to LinearLayout only, so unlike the library's view, no min, max or value
     * is read from the layout XML.
     */
    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button minus = new Button(context), plus = new Button(context);
        minus.setText("-");
        plus.setText("+");
        valueText = new TextView(context);
        valueText.setPadding(24, 0, 24, 0);
        addView(minus);
        addView(valueText);
        addView(plus);
        minus.setOnClickListener(v -> show(value - 1));
        plus.setOnClickListener(v -> show(value + 1));
        show(value);
    }

    public void setMin(int min) {
        this.min = min;
        show(value);
    }

    public void setMax(int max) {
        this.max = max;
        show(value);
    }

    private void show(int newValue) {
        value = Math.max(min, Math.min(max, newValue));
        valueText.setText(String.valueOf(value));
    }
}
