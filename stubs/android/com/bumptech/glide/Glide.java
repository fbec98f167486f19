// Stand-in for Glide's Glide under its real name: with(context) is c.b.a.c_2.a(context).
package com.bumptech.glide;

import android.content.Context;

import c.b.a.c_2;

public class Glide {
    public static RequestManager with(Context context) {
        return c_2.a(context);
    }
}
