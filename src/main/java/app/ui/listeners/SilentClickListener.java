/*
 * Shared click listener whose onClick does nothing; the private constructor leaves INSTANCE as its
 * only object.
 */
package app.ui.listeners;

import android.view.View;

public final class SilentClickListener implements View.OnClickListener {
    public static final SilentClickListener INSTANCE = new SilentClickListener();

    private SilentClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
