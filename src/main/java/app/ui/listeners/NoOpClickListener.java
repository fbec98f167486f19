package app.ui.listeners;

import android.view.View;

/**
 * Any view attached to this click listener will do a no operation when it is clicked.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * One shared instance serves every view, since the listener holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
