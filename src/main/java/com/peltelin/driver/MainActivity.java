package com.peltelin.driver;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** The app's one page: holds the screen parts whose own page is missing. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
