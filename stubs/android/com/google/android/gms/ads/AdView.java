// Stand-in for AdMob's banner AdView: a plain view that counts the requests it is asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.d.b.a.a.d_2;

public class AdView extends View {
    public int loads;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(d_2 request) {
        // Only counts; AdMob's loadAd fetches a banner.
        loads++;
    }
}
