package com.alnovel.xosotoanquoc.ui.main;

import android.os.Bundle;

import com.alnovel.xosotoanquoc.R;

import app.ui.screen.HomeFragment;
import ui.base.BaseActivity;

/** The launcher: the home screen, in the container R.id.content that every screen is placed in. */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every onCreate, including recreation with saved state, so a fresh HomeFragment
        // is built each time.
        replaceFragment(getSupportFragmentManager(), R.id.content, HomeFragment.newInstance(), false);
    }
}
