/*
 * Shows a layout when the Activity is created; printNumber, which onCreate never calls, writes the
 * constant 147 to standard output.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class PrintNumber147Activity extends Activity {
    public void printNumber() {
        System.out.println(147);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come before setContentView so the window is ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jluixtxnmcihvkhprynrrfavj);
    }
}
