/*
 * Tests the launcher consent screen: its text, links and buttons, and that back does not close it.
 * Agree stores a flag in "privacy_prefs" and opens MainActivity. Disagree finishes without
 * starting anything, and a stored flag skips the screen. The launch, links and started helpers are
 * package-visible and are used by the other test classes. A test that seeds preferences must write
 * them before calling launch, because the launcher reads them while it starts up.
 */
package com.zenbera.hellotyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogActivityTest {

    /** Starts the activity that the manifest declares as the launcher, as a user's tap does. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher entry, so the test follows whatever
        // activity the manifest names.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the full create, start and resume steps before returning.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static ClickableSpan[] links(Activity dialog) {
        // The spans are returned in the order the callers expect, with Privacy Policy first and
        // Terms of Service second.
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.privacy_content)).getText();
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    static Intent started(Activity activity) {
        // Each call takes the next recorded intent off the queue and returns null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name and key must match the ones the activity writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("privacy_prefs", 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertOpenedMainActivity(Activity dialog) {
        assertEquals(MainActivity.class.getName(), started(dialog).getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void launcherShowsConsentDialog() throws Exception {
        Activity dialog = launch();
        // A null action bar shows the dialog uses a theme without one.
        assertNull(((AppCompatActivity) dialog).getSupportActionBar());
        TextView view = dialog.findViewById(R.id.privacy_content);
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
        Spanned content = (Spanned) view.getText();
        // Comparing plain text proves that adding links leaves the string resource's wording
        // unchanged.
        assertEquals(dialog.getString(R.string.privacy_dialog_content), content.toString());
        StringBuilder linked = new StringBuilder();
        for (ClickableSpan link : links(dialog)) {
            // This copies each linked range and ends it with "|", so two links give "Privacy
            // Policy|Terms of Service|".
            linked.append(content, content.getSpanStart(link), content.getSpanEnd(link)).append('|');
        }
        assertEquals("Privacy Policy|Terms of Service|", linked.toString());
        assertEquals("Agree", text(dialog, R.id.btn_agree));
        assertEquals("Disagree", text(dialog, R.id.btn_disagree));

        // Back must not dismiss the dialog, so the user has to choose agree or disagree.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void agreeIsStoredAndOpensMainActivity() throws Exception {
        Activity dialog = launch();
        dialog.findViewById(R.id.btn_agree).performClick();

        // With a default of false, a missing key fails the test.
        assertTrue(prefs().getBoolean("privacy_agreed", false));
        assertOpenedMainActivity(dialog);
    }

    @Test
    public void disagreeClosesTheApp() throws Exception {
        Activity dialog = launch();
        dialog.findViewById(R.id.btn_disagree).performClick();

        assertTrue(dialog.isFinishing());
        // A null result means disagree started no activity.
        assertNull(started(dialog));
    }

    @Test
    public void rememberedConsentSkipsTheDialog() throws Exception {
        // commit writes synchronously, so the flag is stored before launch reads it.
        prefs().edit().putBoolean("privacy_agreed", true).commit();
        Activity dialog = launch();

        // No content view means the dialog layout was never inflated.
        assertNull(dialog.findViewById(R.id.privacy_content));
        assertOpenedMainActivity(dialog);
    }
}
