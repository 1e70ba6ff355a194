/*
 * Activity that inflates its layout resource in onCreate; printConstant separately writes the
 * fixed number 114 to standard output.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class ConstantPrint114Activity extends Activity {

    public void printConstant() {
        System.out.println(114);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oqfkoqcnpfivtpkplvlzzhfea);
    }
}
