/*
 * Holds one part entry with a name, code, count, limit and status flags, plus an optional list of
 * child entries that nest into a tree. Equality and hash codes compare code, count, name, worn
 * state and children, and the children are compared through the list's own equals.
 */
package com.brisavia.msi.cache;

import java.util.List;

public class PartItem {
  private String name;
  private boolean worn;
  private boolean checked;
  private int count;
  private int code;
  private List<PartItem> children;
  private boolean damaged;
  private int limit;


  public void setName(String name) {
    this.name = name;
  }

  public int getCount() {
    return count;
  }

  public int getCode() {
    return code;
  }

  public List<PartItem> getChildren() {
    return children;
  }

  public int getLimit() {
    return limit;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PartItem partItem = (PartItem) o;

    // Checked, damaged and limit are left out, so two items that differ only in those still
    // compare equal.
    if (code != partItem.code) return false;
    if (count != partItem.count) return false;
    if (name != null ? !name.equals(partItem.name) : partItem.name != null) return false;
    if (worn != partItem.worn) return false;
    return children != null ? children.equals(partItem.children) : partItem.children == null;

  }

  public String getName() {
    return name;
  }

  public boolean isDamaged() {
    return damaged;
  }

  public boolean isWorn() {
    return worn;
  }

  @Override
  public int hashCode() {
    // Folds the same five fields that equals compares, using the multiply-by-31 scheme, so equal
    // items get equal hashes; code 7 with a null name and children, count 0 and not worn gives
    // 7*31^4 = 6464647.
    int result = code;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + count;
    result = 31 * result + (children != null ? children.hashCode() : 0);
    result = 31 * result + (worn ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the name is returned, so an item with a null name prints as null.
    return name;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public void setChildren(List<PartItem> children) {
    this.children = children;
  }

  public void setWorn(boolean worn) {
    this.worn = worn;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setDamaged(boolean damaged) {
    this.damaged = damaged;
  }
}
