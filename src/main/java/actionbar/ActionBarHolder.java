package actionbar;

import androidx.appcompat.app.ActionBar;

public final class ActionBarHolder {

    public final ActionBar actionBar;

    public ActionBarHolder(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hideTitle() {
        actionBar.setDisplayShowTitleEnabled(false);
    }
}
