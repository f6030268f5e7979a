/*
 * Gates entry to the main activity behind a one-time consent screen. onCreate reads a boolean flag
 * from the "privacy_prefs" preferences. If the flag is set, it launches MainActivity and finishes
 * at once; otherwise it shows the dialog layout and wires up its views. Tapping agree stores the
 * flag and then launches MainActivity, so later starts skip the dialog, while disagree closes the
 * task's activities. Two phrases inside the body text are clickable and open
 * PrivacyWebViewActivity with a local asset URL and a title.
 */
package com.zenbera.hellotyping;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy Dialog Activity
 * 隐私政策对话框 - 首次启动时显示
 */
public class PrivacyDialogActivity extends AppCompatActivity {
    private static final String PREFS_NAME = "privacy_prefs";
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check if already agreed
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Defaults to false, so a first run or cleared app data shows the dialog.
        boolean agreed = prefs.getBoolean(KEY_PRIVACY_AGREED, false);

        if (agreed) {
            // Already agreed, go to main activity
            startMainActivity();
            // Returning here skips setContentView, so the activity finishes without ever showing a
            // layout.
            return;
        }

        // Show privacy dialog
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title-less window feature only takes effect because it is requested before the
        // content view is set.
        setContentView(R.layout.activity_privacy_dialog);

        setupViews();
    }

    private void setupViews() {
        TextView tvContent = findViewById(R.id.privacy_content);
        Button btnAgree = findViewById(R.id.btn_agree);
        Button btnDisagree = findViewById(R.id.btn_disagree);

        // Create clickable content
        String fullContent = getString(R.string.privacy_dialog_content);
        String privacyText = getString(R.string.privacy_policy_title);
        String termsText = getString(R.string.terms_title);

        SpannableString spannable = new SpannableString(fullContent);

        // Privacy Policy clickable span
        int privacyStart = fullContent.indexOf(privacyText);
        // indexOf matches only the first occurrence; if the title text is absent (-1), no link is
        // added and that phrase stays plain text.
        if (privacyStart >= 0) {
            // The end is exclusive; for example, a start of 10 with a 14-character title gives a
            // span from 10 to 24.
            int privacyEnd = privacyStart + privacyText.length();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openPrivacyPolicy();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The super call sets the default link paint first, then these lines recolour
                    // the link and remove its underline.
                    ds.setColor(Color.parseColor("#1976D2"));
                    ds.setUnderlineText(false);
                }
            }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Terms clickable span
        int termsStart = fullContent.indexOf(termsText);
        // This is the same lookup as for the privacy link, so a body containing neither title has
        // no clickable spans.
        if (termsStart >= 0) {
            int termsEnd = termsStart + termsText.length();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openTermsOfService();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#1976D2"));
                    ds.setUnderlineText(false);
                }
            }, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvContent.setText(spannable);
        // Without LinkMovementMethod, the TextView would not route touches to the spans' onClick
        // handlers.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        btnAgree.setOnClickListener(v -> {
            // Save agreement
            getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                    .edit()
                    .putBoolean(KEY_PRIVACY_AGREED, true)
                    .apply();

            // The flag is written before navigating, so the next launch takes the early path in
            // onCreate.
            startMainActivity();
        });

        // Nothing is saved on this path, so the dialog appears again on the next launch.
        btnDisagree.setOnClickListener(v -> {
            // User disagreed, exit app
            finishAffinity();
        });
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(this, PrivacyWebViewActivity.class);
        // "url" and "title" are the extra keys that PrivacyWebViewActivity reads.
        intent.putExtra("url", "file:///android_asset/public/privacy.html");
        intent.putExtra("title", getString(R.string.privacy_policy));
        startActivity(intent);
    }

    private void openTermsOfService() {
        Intent intent = new Intent(this, PrivacyWebViewActivity.class);
        intent.putExtra("url", "file:///android_asset/public/terms.html");
        intent.putExtra("title", getString(R.string.terms_of_service));
        startActivity(intent);
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the dialog from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    /**
     * Back is swallowed, leaving the two buttons as the only way past this screen.
     */
    @Override
    public void onBackPressed() {
        // Disable back button, user must choose
        // Do nothing
    }
}
