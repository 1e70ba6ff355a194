/*
 * Shows a layout when the Activity is created; printSum, which onCreate never calls, adds a fixed
 * run of integers and prints the total.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class SumTo74Activity extends Activity {
    public void printSum() {
        int sum = 0;
        // The bound is exclusive, so i runs from 0 to 73 and the printed sum is 73·74/2 = 2701.
        for (int i = 0; i < 74; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jdymhxenpqxgnazrhkiqjztep);
    }
}
