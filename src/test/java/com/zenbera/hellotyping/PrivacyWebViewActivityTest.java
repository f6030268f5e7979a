/*
 * Tests the page screen that consent links open. Each link's click produces an intent, and the
 * test builds PrivacyWebViewActivity from it. It then checks the asset URL loaded into the
 * WebView, the action-bar title, that the asset file exists, and that the Up item finishes the
 * page. Without extras, the title is "Details" and nothing is loaded.
 */
package com.zenbera.hellotyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PrivacyWebViewActivityTest {

    private static AppCompatActivity show(Intent intent) {
        return Robolectric.buildActivity(PrivacyWebViewActivity.class, intent).setup().get();
    }

    private static String loaded(Activity page) {
        // This returns null when loadUrl was never called.
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void linksOpenTheirPagesUnderTheirTitles() throws Exception {
        Activity dialog = PrivacyDialogActivityTest.launch();
        ClickableSpan[] links = PrivacyDialogActivityTest.links(dialog);
        // Each pair holds an asset path relative to the assets root and the expected title, in the
        // same order as the dialog's links.
        String[][] pages = {
                {"public/privacy.html", "Privacy Policy"},
                {"public/terms.html", "Terms of Service"},
        };
        for (int i = 0; i < pages.length; i++) {
            // The click gets the content TextView as its widget, as a real tap would pass it.
            links[i].onClick(dialog.findViewById(R.id.privacy_content));
            // started() takes each click's intent off the queue, so the next pass sees only the
            // new one.
            Intent intent = PrivacyDialogActivityTest.started(dialog);
            assertEquals(PrivacyWebViewActivity.class.getName(), intent.getComponent().getClassName());

            AppCompatActivity page = show(intent);
            assertEquals("file:///android_asset/" + pages[i][0], loaded(page));
            assertEquals(pages[i][1], page.getSupportActionBar().getTitle().toString());
            // open throws IOException when the asset is missing, so this fails if the HTML is not
            // packaged.
            assertNotNull(page.getAssets().open(pages[i][0]));

            // android.R.id.home is the action bar's Up item.
            page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void withoutExtrasShowsDetailsAndLoadsNothing() {
        // An empty intent carries neither a URL nor a title extra.
        AppCompatActivity page = show(new Intent());
        assertEquals("Details", page.getSupportActionBar().getTitle().toString());
        assertNull(loaded(page));
    }
}
