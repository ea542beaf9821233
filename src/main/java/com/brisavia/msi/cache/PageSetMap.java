/*
 * Keeps, per integer page key, a set of integer values in a SparseArrayCompat that is created on
 * the first add. Equality and hashing go through the stored array, and two instances whose arrays
 * are both null compare equal.
 */
package com.brisavia.msi.cache;

import android.support.v4.util.SparseArrayCompat;

import java.util.HashSet;
import java.util.Set;

public class PageSetMap {
  private SparseArrayCompat<Set<Integer>> pages;

  public void setPages(SparseArrayCompat<Set<Integer>> pages) {
    this.pages = pages;
  }

  public SparseArrayCompat<Set<Integer>> getPages() {
    return pages;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PageSetMap that = (PageSetMap) o;

    return pages != null ? pages.equals(that.pages) : that.pages == null;
  }

  @Override
  public int hashCode() {
    return pages != null ? pages.hashCode() : 0;
  }

  // Adds the value to the set stored under the page, creating map and set as needed
  public void add(Integer page, Integer value) {
    if (pages == null) {
      pages = new SparseArrayCompat<>();
    }
    // A page seen for the first time gets a new HashSet stored under it, so adding the same value
    // twice to one page keeps a single copy.
    Set<Integer> values = pages.get(page);
    if (values == null) {
      values = new HashSet<>();
      pages.put(page, values);
    }
    values.add(value);
  }

  /**
   * A null map stays null; otherwise it is emptied but kept, so later adds reuse it.
   */
  public void clear() {
    if (pages != null) {
      pages.clear();
    }
  }

}
