package com.dorrovik.bottomnavigation.customviews;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

public class DialogWindow {

    /**
     * Builds a progress dialog with the given title and message. The caller shows it.
     */
    public static ProgressDialog showProgressDialog(Context context, String title, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Offers the text to the apps that can send it.
     */
    public static void shareContent(Activity activity, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
