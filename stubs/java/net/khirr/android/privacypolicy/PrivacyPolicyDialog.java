/*
 * Working replacement for the PrivacyPolicyDialog library (net.khirr.android.privacypolicy),
 * written for this build: only the members the app calls. A real dialog with a title, the policy
 * lines, links to the terms and the privacy policy, and accept/cancel buttons. Acceptance is
 * remembered: once accepted, show() answers onAccept(false) without showing anything until
 * forceReset() clears it. The dialog can't be dismissed except by its buttons.
 */
package net.khirr.android.privacypolicy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters only store values that show() reads when it builds the dialog, so they must run before
 * show(), and each show() builds a new dialog. Acceptance is one boolean in a private
 * SharedPreferences file. When it is already set, onAccept(false) is posted to the main looper
 * rather than called inside show(), and with no listener nothing is reported. Policy lines appear
 * in the order they were added, followed by the two links.
 */
public class PrivacyPolicyDialog {
    private static final String PREFS = "privacy_policy_dialog";
    private static final String ACCEPTED = "accepted";

    private final Context context;
    private final String termsOfServiceUrl;
    private final String privacyPolicyUrl;
    private final List<String> lines = new ArrayList<>();
    private String title = "Privacy Policy";
    private String acceptText = "Accept";
    private String cancelText = "Cancel";
    private Integer acceptButtonColor;
    private OnClickListener onClickListener;
    private AlertDialog dialog;

    public interface OnClickListener {
        void onAccept(boolean isFirstTime);

        void onCancel();
    }

    public PrivacyPolicyDialog(Context context, String termsOfServiceUrl, String privacyPolicyUrl) {
        this.context = context;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAcceptText(String acceptText) {
        this.acceptText = acceptText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setAcceptButtonColor(int color) {
        acceptButtonColor = color;
    }

    public void addPoliceLine(String line) {
        lines.add(line);
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    /** Forgets an earlier acceptance, so the next show() asks again. */
    public void forceReset() {
        prefs().edit().remove(ACCEPTED).apply();
    }

    public void show() {
        if (prefs().getBoolean(ACCEPTED, false)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (onClickListener != null) {
                    onClickListener.onAccept(false);
                }
            });
            return;
        }
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        body.setPadding(pad, pad / 2, pad, 0);
        for (String line : lines) {
            body.addView(text(line, pad));
        }
        body.addView(text("Terms of Service: " + termsOfServiceUrl, pad));
        body.addView(text("Privacy Policy: " + privacyPolicyUrl, pad));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(body);

        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scroll)
                .setCancelable(false)
                .setPositiveButton(acceptText, (d, which) -> {
                    prefs().edit().putBoolean(ACCEPTED, true).apply();
                    if (onClickListener != null) {
                        onClickListener.onAccept(true);
                    }
                })
                .setNegativeButton(cancelText, (d, which) -> {
                    if (onClickListener != null) {
                        onClickListener.onCancel();
                    }
                })
                .create();
        dialog.setOnShowListener(d -> {
            Button accept = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (acceptButtonColor != null && accept != null) {
                accept.setTextColor(acceptButtonColor);
            }
        });
        dialog.show();
    }

    private TextView text(String line, int pad) {
        TextView view = new TextView(context);
        view.setText(line);
        view.setPadding(0, 0, 0, pad / 2);
        Linkify.addLinks(view, Linkify.WEB_URLS);
        return view;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
