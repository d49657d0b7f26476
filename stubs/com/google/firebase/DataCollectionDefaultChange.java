package com.google.firebase;

/** Stand-in for Firebase's data-collection change (firebase-common, as FirebaseApp). */
public class DataCollectionDefaultChange {
    public final boolean enabled;

    public DataCollectionDefaultChange(boolean enabled) {
        this.enabled = enabled;
    }
}
