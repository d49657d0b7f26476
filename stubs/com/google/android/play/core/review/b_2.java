package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for Play's review manager: a() gives a review flow where the Play Store app is installed. */
public class b_2 {
    private final Context context;

    b_2(Context context) {
        this.context = context;
    }

    public ReviewTask<ReviewInfo> a() {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return new ReviewTask<>(new ReviewInfo(), true);
        } catch (PackageManager.NameNotFoundException e) {
            return new ReviewTask<>(null, false);
        }
    }

    /** Launches the flow: there is no review dialog here, so it completes at once. */
    public ReviewTask<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return new ReviewTask<>(null, true);
    }
}
