package com.jaldarix.android.telescope;

import android.support.v7.app.AppCompatActivity;

/**
 * Declares nothing beyond what AppCompatActivity already provides.
 */
public class TelescopeTutorialActivity extends AppCompatActivity {

}
