/*
 * Activity that inflates its layout resource in onCreate; printConstant separately writes the
 * fixed number 169 to standard output.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class ConstantPrint169Activity extends Activity {

    public void printConstant() {
        System.out.println(169);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kgnstazrnlvtqswsbhkgjaddl);
    }
}
