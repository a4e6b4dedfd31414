package com.alretor.cmon.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@code Future} that supports adding listeners.
 */
public interface Liure<V> extends Future<V> {
    
    /**
     * Adds the given listener to be run on the given executor.
     *
     * @param listener the listener to run when the task completes
     * @param executor the executor to invoke the listener with
     */
    void addListener(Runnable listener, Executor executor);
}
