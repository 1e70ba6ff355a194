/*
 * Activity that inflates its layout in onCreate; printLoopSum adds the integers below 96 and
 * prints the total.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class LoopSumUpTo96Activity extends Activity {

    public void printLoopSum() {
        int sum = 0;
        for (int i = 0; i < 96; ++i) {
            sum += i;
        }
        // The loop adds 0 through 95, which gives 96*95/2 = 4560.
        System.out.println(sum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ujempdshwcgzfcgrrkogewgow);
    }
}
