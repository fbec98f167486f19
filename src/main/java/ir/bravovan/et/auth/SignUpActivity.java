/*
 * Shows a sign-up screen whose button builds a list of sign-in providers, checks that list, and
 * starts KickoffActivity for a result under RC_SIGN_IN. onActivityResult then handles the outcome.
 * Only RESULT_OK moves on, which opens MainTwoActivity and closes this screen. Any other outcome
 * keeps the user here.
 */
package ir.bravovan.et.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b.b.a.m;
import b.y.N;

import bazar.android.app.market.R;

import c.c.a.a.a.a.d_2;
import app.resources.f;
import app.resources.i;
import app.resources.k;
import c.d.c.e_2;

import com.firebase.ui.auth.KickoffActivity;

import ir.bravovan.et.ui.activity.MainTwoActivity;

import java.util.Arrays;
import java.util.List;

public class SignUpActivity extends m {


    /**
     * Ties the result in onActivityResult to the intent started by the click handler; results with
     * any other request code are ignored.
     */
    private static final int RC_SIGN_IN = 1;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            k response = k.a(data);

            // finish() right after starting the main screen means Back does not return to sign-up;
            // a cancelled or failed result leaves this screen open.
            if (resultCode == Activity.RESULT_OK) {
                startActivity(new Intent(this, MainTwoActivity.class));
                finish();
            } else if (response != null) {
                // the failure details are read but not acted on
                i error = response.f_3;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sginup);
        // Holds exactly one provider, built once; the click handler checks and copies this same
        // list on every click.
        List<f.b_2> selectedProviders = Arrays.asList(
                new f.b_2.c_2().a()
        );

        findViewById(R.id.signUpButton).setOnClickListener(view -> {
            f authUi = f.b();
            f.c_2 builder = authUi.new c_2(null);
            N.a(selectedProviders, "idpConfigs cannot be null", new Object[0]);
            // A lone provider whose a field equals "anonymous" throws instead of starting sign-in,
            // because a guest-only setup is refused.
            if (selectedProviders.size() == 1 && selectedProviders.get(0).a.equals("anonymous")) {
                throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
            }
            // The builder list is cleared before copying, so it ends up holding exactly the
            // selected providers in their given order; a provider already present, compared by
            // equals, throws.
            builder.a.clear();
            for (f.b_2 provider : selectedProviders) {
                if (builder.a.contains(provider)) {
                    throw new IllegalArgumentException("Each provider can only be set once. " + provider.a + " was set twice.");
                }
                builder.a.add(provider);
            }
            // falls back to a default provider when none was given
            if (builder.a.isEmpty()) {
                builder.a.add(new f.b_2.b_3().a());
            }
            e_2 app = f.b(authUi);
            app.a();
            Context context = app.d;
            e_2 namedApp = f.b(authUi);
            namedApp.a();
            String appName = namedApp.e_3;

            // The builder fields are passed by position, so their order must match the d_2
            // constructor exactly.
            Intent intent = KickoffActivity.createIntent(context, new d_2(appName, builder.a, builder.c_4, builder.b,
                    builder.d, builder.e, builder.g, builder.h, builder.l, builder.f_3, builder.k, builder.i));


            startActivityForResult(intent, RC_SIGN_IN);
        });
    }
}
