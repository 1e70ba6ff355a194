/*
 * Activity that inflates its layout in onCreate; printJoinedText prints two literals as one line,
 * and Java joins these constants at compile time.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class JoinedTextPrint3Activity extends Activity {

    public void printJoinedText() {
        System.out.println("xvvqbqecrukdagkd" + "lflkkyxowfswkrrb");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itpxgaftxmsudsvmwkznplcom);
    }
}
