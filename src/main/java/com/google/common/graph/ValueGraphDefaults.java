/*
 * Static helpers forwarding predecessor and successor lookups for a node to the ValueGraph.
 */
package com.google.common.graph;

public final class ValueGraphDefaults {
  static public Iterable predecessors(ValueGraph valueGraph, Object obj) {
    return valueGraph.predecessors(obj);
  }

  static public Iterable successors(ValueGraph valueGraph, Object obj) {
    return valueGraph.successors(obj);
  }
}
