package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play's review manager. A review flow can only be had where the Play Store app is
 * installed; launching one completes at once, as there is no review dialog here.
 */
public class b_2 {
    private final Context context;

    b_2(Context context) {
        this.context = context;
    }

    /** Requests a review flow. */
    public ReviewTask<ReviewInfo> a() {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return new ReviewTask<>(new ReviewInfo(), true);
        } catch (PackageManager.NameNotFoundException e) {
            return new ReviewTask<>(null, false);
        }
    }

    /** Launches the review flow. */
    public ReviewTask<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return new ReviewTask<>(null, true);
    }
}
