// Stand-in for Play Core (not served here): its own Task type, as the in-app update calls return it.
package com.google.android.play.core.tasks;

/**
 * The result of an asynchronous call. Listeners are called on the main thread, never inside the
 * call that adds them.
 */
public abstract class Task<ResultT> {

    /**
     * Called only when the task succeeds.
     */
    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);
}
