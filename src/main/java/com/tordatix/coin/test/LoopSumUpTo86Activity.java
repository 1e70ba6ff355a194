/*
 * Activity that inflates its layout in onCreate; printLoopSum adds the integers below 86 and
 * prints the total.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class LoopSumUpTo86Activity extends Activity {

    public void printLoopSum() {
        int sum = 0;
        for (int i = 0; i < 86; ++i) {
            sum += i;
        }
        // The loop adds 0 through 85, which gives 86*85/2 = 3655.
        System.out.println(sum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rkvratuglfdykkrewgjgttyic);
    }
}
