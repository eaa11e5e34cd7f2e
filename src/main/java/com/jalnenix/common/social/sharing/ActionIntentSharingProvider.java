package com.jalnenix.common.social.sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.lang.ref.WeakReference;

/**
 * Shares through the system chooser (ACTION_SEND): the text and link as text, an image as a stream.
 */
public class ActionIntentSharingProvider implements SharingProvider {

    private final WeakReference<Activity> activityReference;

    public ActionIntentSharingProvider(Activity activity) {
        activityReference = new WeakReference<>(activity);
    }

    @Override
    public void share(Shareable shareable) {
        Activity activity = activityReference.get();
        if (activity == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (shareable.getText() != null) {
            text.append(shareable.getText());
        }
        if (shareable.getUrl() != null) {
            text.append(text.length() > 0 ? "\n" : "").append(shareable.getUrl());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (shareable.getImage() != null) {
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), shareable.getImage(), null, null);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        } else if (shareable.getImageUri() != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, shareable.getImageUri());
        } else {
            intent.setType("text/plain");
        }
        activity.startActivity(Intent.createChooser(intent, shareable.getDialogTitle()));
    }
}
