package com.google.android.play.core.review;

/** Stand-in for Play's task: created complete; a() calls the listener, b() is the result, d() whether it succeeded. */
public final class ReviewTask<T> {
    public interface OnCompleteListener<T> {
        void a(ReviewTask<T> task);
    }

    private final T result;
    private final boolean successful;

    ReviewTask(T result, boolean successful) {
        this.result = result;
        this.successful = successful;
    }

    public ReviewTask<T> a(OnCompleteListener<T> listener) {
        listener.a(this);
        return this;
    }

    public T b() {
        return result;
    }

    public boolean d() {
        return successful;
    }
}
