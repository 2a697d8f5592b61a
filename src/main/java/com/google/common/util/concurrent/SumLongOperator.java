/*
 * Stateless singleton adding two longs; overflow wraps, so Long.MAX_VALUE plus 1 gives
 * Long.MIN_VALUE.
 */
package com.google.common.util.concurrent;

import java.util.function.LongBinaryOperator;

public final class SumLongOperator implements LongBinaryOperator {
  static public final SumLongOperator INSTANCE = new SumLongOperator();

  private SumLongOperator() {
  }

  @Override
  public final long applyAsLong(long left, long right) {
    return left + right;
  }
}
