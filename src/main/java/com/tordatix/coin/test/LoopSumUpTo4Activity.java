/*
 * Activity that inflates its layout in onCreate; printLoopSum adds the integers below 4 and prints
 * the total.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class LoopSumUpTo4Activity extends Activity {

    public void printLoopSum() {
        int sum = 0;
        for (int i = 0; i < 4; ++i) {
            sum += i;
        }
        // The loop adds 0 through 3, which gives 4*3/2 = 6.
        System.out.println(sum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mlqmmiloiyzeblvljvuoasrqo);
    }
}
