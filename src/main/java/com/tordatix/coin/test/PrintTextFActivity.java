/*
 * Shows a layout when the Activity is created; printText, which onCreate never calls, writes one
 * fixed line of text to standard output.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class PrintTextFActivity extends Activity {
    public void printText() {
        // Both operands are literals, so Java joins them at compile time into one string constant.
        System.out.println("hnxglrcbphxdbphw" + "pcimjdptjanqynzj");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ibkqrfgsvylgihsrzhkykmuhz);
    }
}
