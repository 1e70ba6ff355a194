/*
 * Activity that inflates its layout in onCreate; printLoopSum adds the integers below 57 and
 * prints the total.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class LoopSumUpTo57Activity extends Activity {

    public void printLoopSum() {
        int sum = 0;
        for (int i = 0; i < 57; ++i) {
            sum += i;
        }
        // The loop adds 0 through 56, which gives 57*56/2 = 1596.
        System.out.println(sum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiqhdlklytjxsacpgdbggpjun);
    }
}
