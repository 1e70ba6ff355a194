/*
 * Activity that inflates its layout in onCreate; printLoopSum adds the integers below 3 and prints
 * the total.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class LoopSumUpTo3Activity extends Activity {

    public void printLoopSum() {
        int sum = 0;
        for (int i = 0; i < 3; ++i) {
            sum += i;
        }
        // The loop adds 0, 1 and 2, which gives 3*2/2 = 3.
        System.out.println(sum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfpwcpuzuribkryxmrjrbkjfp);
    }
}
