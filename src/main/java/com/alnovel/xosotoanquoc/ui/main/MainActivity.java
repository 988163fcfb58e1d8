package com.alnovel.xosotoanquoc.ui.main;

import android.os.Bundle;

import com.alnovel.xosotoanquoc.R;

import ui.base.BaseActivity;

/** The launcher: a container, R.id.content, that every screen's fragment is placed in. */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
