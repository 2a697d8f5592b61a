/*
 * Static helpers passing predecessor and successor lookups for a node to the Network.
 */
package com.google.common.graph;

public final class NetworkDefaults {
  static public Iterable predecessors(Network network, Object obj) {
    return network.predecessors(obj);
  }

  static public Iterable successors(Network network, Object obj) {
    return network.successors(obj);
  }
}
