// Stand-in for AdMob's AdRequest: built by new d_2.a_2().a(); field a is the request's
// parameters, as handed to an interstitial's load.
package c.d.b.a.a;

import android.os.Bundle;

public class d_2 {
    public final Bundle a = new Bundle();

    /** Builder: a() builds the request. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
