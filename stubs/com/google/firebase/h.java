package com.google.firebase;

/**
 * Stand-in for the Firebase app: whether it is the default app, and whether data collection is on
 * by default.
 */
public class h {
    private final boolean defaultApp;
    private final boolean dataCollectionDefaultEnabled;

    public h(boolean defaultApp, boolean dataCollectionDefaultEnabled) {
        this.defaultApp = defaultApp;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    /** Whether this is the default app. */
    public boolean h() {
        return defaultApp;
    }

    /** Whether data collection is on by default. */
    public boolean g() {
        return dataCollectionDefaultEnabled;
    }
}
