package com.google.android.play.core.review;

/** Stand-in for Play's in-app review info: the handle that a review flow is launched with. */
public final class ReviewInfo {
}
