// Stand-in for Simple-Commons' BaseSimpleActivity (com.simplemobiletools.commons.activities), not
// served here: an AppCompatActivity whose subclasses name the app's icons and launcher name.
package com.simplemobiletools.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public abstract class BaseSimpleActivity extends AppCompatActivity {
    public abstract ArrayList<Integer> getAppIconIDs();

    public abstract String getAppLauncherName();
}
