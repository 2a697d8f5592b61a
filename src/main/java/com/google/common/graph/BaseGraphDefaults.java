/*
 * Static helpers forwarding predecessor and successor lookups for a node to the given BaseGraph.
 */
package com.google.common.graph;

public final class BaseGraphDefaults {
  static public Iterable predecessors(BaseGraph baseGraph, Object obj) {
    return baseGraph.predecessors(obj);
  }

  static public Iterable successors(BaseGraph baseGraph, Object obj) {
    return baseGraph.successors(obj);
  }
}
