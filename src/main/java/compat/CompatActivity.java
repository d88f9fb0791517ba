package compat;

import actionbar.ActionBarHolder;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Activity base: a toolbar as the action bar, and the back-press dispatcher.
 */
public class CompatActivity extends AppCompatActivity {

    public void setSupportToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBarHolder getActionBarHolder() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBarHolder(actionBar);
    }

    public OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
