/*
 * Static helpers that schedule a Runnable or Callable on a ListeningScheduledExecutorService,
 * passing every argument through and returning its result typed as ScheduledFuture.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListeningScheduledExecutorServiceDefaults {
  /**
   * Runs the runnable once after delay, measured in timeUnit.
   */
  static public ScheduledFuture schedule(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long delay, TimeUnit timeUnit) {
    return listeningScheduledExecutorService.schedule(runnable, delay, timeUnit);
  }

  /**
   * Periods are counted between start times, so a run that overruns makes the next one start late
   * rather than overlap.
   */
  static public ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
    return listeningScheduledExecutorService.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
  }

  /**
   * The delay is counted from the end of one run to the start of the next.
   */
  static public ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
    return listeningScheduledExecutorService.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
  }

  static public ScheduledFuture schedule(ListeningScheduledExecutorService listeningScheduledExecutorService, Callable callable, long delay, TimeUnit timeUnit) {
    return listeningScheduledExecutorService.schedule(callable, delay, timeUnit);
  }
}
