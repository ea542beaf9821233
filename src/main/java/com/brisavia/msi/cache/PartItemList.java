/*
 * Wraps a list of part items so that equality and hashing follow the list's own element-by-element
 * comparison, with two null lists counting as equal.
 */
package com.brisavia.msi.cache;

import java.util.List;

public class PartItemList {
  private List<PartItem> items;

  public List<PartItem> getItems() {
    return items;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PartItemList that = (PartItemList) o;

    return items != null ? items.equals(that.items) : that.items == null;

  }

  @Override
  public int hashCode() {
    return items != null ? items.hashCode() : 0;
  }

  public void setItems(List<PartItem> items) {
    this.items = items;
  }
}
