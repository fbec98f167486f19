/*
 * Reloads the GooglePlayTop app list after any selection on a spinner it listens to, using the
 * current positions of both the category spinner and the filter spinner.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import ir.bravovan.et.ui.fragments.GooglePlayTop;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GooglePlayTop top;

    public SpinnerSelectionListener(GooglePlayTop top) {
        this.top = top;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // If either spinner has no items, nothing is loaded, because that spinner's selected
        // position would not name an item.
        if (GooglePlayTop.getCategorySpinner(top).getCount() == 0 || GooglePlayTop.getFilterSpinner(top).getCount() == 0)
            return;

        // triggerLoading runs before loadAppsForSelection, and both positions are read from the
        // spinners rather than from position, so an event from either spinner sends the full pair.
        GooglePlayTop.triggerLoading(top);
        GooglePlayTop.loadAppsForSelection(
                top,
                GooglePlayTop.getCategorySpinner(top).getSelectedItemPosition(),
                GooglePlayTop.getFilterSpinner(top).getSelectedItemPosition()
        );
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
