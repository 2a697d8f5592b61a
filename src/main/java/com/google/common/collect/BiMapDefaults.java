/*
 * Static helper returning a BiMap's values through its own values method.
 */
package com.google.common.collect;

import java.util.Collection;

public final class BiMapDefaults {
  static public Collection values(BiMap biMap) {
    return biMap.values();
  }
}
