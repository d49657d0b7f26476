package com.google.firebase;

/** Stand-in for the Firebase app: h() is it the default app, g() is data collection on by default. */
public class h {
    private final boolean defaultApp;
    private final boolean dataCollectionDefaultEnabled;

    public h(boolean defaultApp, boolean dataCollectionDefaultEnabled) {
        this.defaultApp = defaultApp;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public boolean h() {
        return defaultApp;
    }

    public boolean g() {
        return dataCollectionDefaultEnabled;
    }
}
