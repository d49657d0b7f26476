package com.google.android.play.core.review;

/**
 * Stand-in for Play's task: created complete, with a result, successful or not.
 */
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

    /** Calls the listener, as the task is complete. */
    public ReviewTask<T> a(OnCompleteListener<T> listener) {
        listener.a(this);
        return this;
    }

    /** The result. */
    public T b() {
        return result;
    }

    /** Whether the task succeeded. */
    public boolean d() {
        return successful;
    }
}
