// Stand-in for FirebaseUI's KickoffActivity: the sign-in screen. It finishes at once with
// RESULT_OK when a user is signed in (FirebaseAuth), else RESULT_CANCELED with an error response.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.resources.i;
import app.resources.k;

import c.c.a.a.a.a.d_2;

import com.google.firebase.auth.FirebaseAuth;

public class KickoffActivity extends Activity {
    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    /** The sign-in intent carrying the flow parameters. */
    public static Intent createIntent(Context context, d_2 params) {
        return new Intent(context, KickoffActivity.class).putExtra(EXTRA_FLOW_PARAMS, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            setResult(RESULT_OK, new Intent().putExtra(k.EXTRA, new k(null)));
        } else {
            setResult(RESULT_CANCELED, new Intent().putExtra(k.EXTRA, new k(new i("No user signed in"))));
        }
        finish();
    }
}
