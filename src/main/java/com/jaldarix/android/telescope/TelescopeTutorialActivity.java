/*
 * Declares an AppCompat activity that adds no members and inherits all its behavior.
 */
package com.jaldarix.android.telescope;

import androidx.appcompat.app.AppCompatActivity;

public class TelescopeTutorialActivity extends AppCompatActivity {

}
