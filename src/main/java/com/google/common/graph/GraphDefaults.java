/*
 * Static helpers passing predecessor and successor lookups for a node to the Graph.
 */
package com.google.common.graph;

public final class GraphDefaults {
  static public Iterable predecessors(Graph graph, Object obj) {
    return graph.predecessors(obj);
  }

  static public Iterable successors(Graph graph, Object obj) {
    return graph.successors(obj);
  }
}
