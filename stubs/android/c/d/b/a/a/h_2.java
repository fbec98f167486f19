// Stand-in for AdMob's InterstitialAd: a load through field a makes the ad ready at once; showing
// it counts the show and closes it at once, telling the listener (which usually loads the next).
package c.d.b.a.a;

import android.content.Context;
import android.os.Bundle;

public class h_2 {
    public final Impl a = new Impl();
    public String unitId;
    private b_2 listener;

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
        unitId = adUnitId;
    }

    public void a(b_2 adListener) {
        listener = adListener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return a.loaded;
    }

    /** The ad itself: a(request) loads, c() shows; loads and shows count the calls. */
    public class Impl {
        public int loads;
        public int shows;
        boolean loaded;

        public void a(Bundle request) {
            loads++;
            loaded = true;
        }

        /**
         * Runs even with nothing loaded; AdMob's show() then does nothing.
         */
        public void c() {
            shows++;
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
