// Stand-in for Glide's RequestManager: starts an image request for a URL or a Uri.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public class RequestManager {
    private final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri);
    }
}
