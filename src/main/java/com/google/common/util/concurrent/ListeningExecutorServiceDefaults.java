/*
 * Static helpers that submit a task to a ListeningExecutorService and return its future typed as a
 * plain Future.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ListeningExecutorServiceDefaults {
  static public Future submit(ListeningExecutorService listeningExecutorService, Runnable runnable) {
    return listeningExecutorService.submit(runnable);
  }

  /**
   * The future from this overload completes with obj once the runnable finishes.
   */
  static public Future submit(ListeningExecutorService listeningExecutorService, Runnable runnable, Object obj) {
    return listeningExecutorService.submit(runnable, obj);
  }

  static public Future submit(ListeningExecutorService listeningExecutorService, Callable callable) {
    return listeningExecutorService.submit(callable);
  }
}
