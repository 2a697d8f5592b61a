/*
 * Static helpers that return a sorted multiset's element set; the second returns the same call's
 * result typed as SortedSet.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.SortedSet;

public final class SortedMultisetDefaults {
  static public Set elementSet(SortedMultiset sortedMultiset) {
    return sortedMultiset.elementSet();
  }

  static public SortedSet elementSortedSet(SortedMultiset sortedMultiset) {
    return sortedMultiset.elementSet();
  }
}
