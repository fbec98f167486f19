/*
 * Drives the sign-up screen under Robolectric. Clicking its button must start the Firebase UI
 * kickoff activity with exactly one provider. The result fed back to the activity decides between
 * two outcomes: it opens the main screen and finishes, or it starts nothing and stays open.
 */
package ir.bravovan.et.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.resources.k;

import bazar.android.app.market.R;

import c.c.a.a.a.a.d_2;

import com.firebase.ui.auth.KickoffActivity;

import ir.bravovan.et.ui.activity.MainTwoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    private SignUpActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the button is clicked.
        activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    /** Clicks the sign-up button and returns the sign-in intent it started (for a result). */
    private Intent signIn() {
        activity.findViewById(R.id.signUpButton).performClick();
        // getNextStartedActivity removes the intent it returns, so later reads see only activities
        // started after the click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonStartsSignInWithTheEmailProvider() {
        Intent intent = signIn();
        assertEquals(KickoffActivity.class.getName(), intent.getComponent().getClassName());
        // The flow params travel as a serializable extra under the kickoff activity's own key, so
        // the cast fails if that type changes.
        d_2 params = (d_2) intent.getSerializableExtra(KickoffActivity.EXTRA_FLOW_PARAMS);
        assertEquals(1, params.providers.size());
        assertEquals("password", params.providers.get(0).a);
    }

    @Test
    public void signedInAnswerOpensMainScreenAndFinishes() {
        Intent intent = signIn();
        // receiveResult pairs the intent with the earlier start for a result and delivers
        // RESULT_OK with a k built from null, which the test treats as a signed-in answer.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra(k.EXTRA, new k(null)));
        assertEquals(MainTwoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledAnswerStaysOnSignUp() {
        Intent intent = signIn();
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED,
                new Intent().putExtra(k.EXTRA, new k(new app.resources.i("No user signed in"))));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
