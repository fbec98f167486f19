package b.l.a;

import android.app.Dialog;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's DialogFragment: a fragment shown in its own Dialog rather than in a
 * container view.
 */
public class e extends h {

    /** Dismissed. */
    public boolean ga;
    /** Shown by its owner. */
    public boolean ha;
    private Dialog dialog;

    /** Shows the view in a Dialog, unless c(Bundle) already dismissed the fragment. */
    @Override
    void createView(ViewGroup container) {
        if (ga) {
            return;
        }
        view = a(activity.getLayoutInflater(), null, null);
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> a(true, true));
        a(view, null);
        // Shown at once; AndroidX shows the Dialog in onStart.
        dialog.show();
    }

    /** Dismisses: closes the Dialog and removes the fragment from its manager. */
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (ga) {
            return;
        }
        ga = true;
        ha = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        x().remove(this);
    }

    public Dialog getDialog() {
        return dialog;
    }
}
