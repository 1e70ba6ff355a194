/*
 * Shows a layout when the Activity is created; printNumber, which onCreate never calls, writes the
 * constant 110 to standard output.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class PrintNumber110Activity extends Activity {
    public void printNumber() {
        System.out.println(110);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call, or the Activity fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wijioujljiupjnetzqzuyjbdc);
    }
}
