/*
 * Activity that inflates its layout in onCreate; printLoopSum adds the integers below 16 and
 * prints the total.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class LoopSumUpTo16Activity extends Activity {

    public void printLoopSum() {
        int sum = 0;
        for (int i = 0; i < 16; ++i) {
            sum += i;
        }
        // The loop adds 0 through 15, which gives 16*15/2 = 120.
        System.out.println(sum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tnlepzhuweyzapivgnhdltlph);
    }
}
