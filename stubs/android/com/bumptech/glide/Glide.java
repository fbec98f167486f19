// Stand-in for Glide's Glide entry point: gives a request manager that loads images for a
// context or a fragment's activity.
package com.bumptech.glide;

import android.content.Context;

import b.l.a.h;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(h fragment) {
        // Unlike Glide, not tied to the fragment's lifecycle.
        return new RequestManager(fragment.y());
    }
}
