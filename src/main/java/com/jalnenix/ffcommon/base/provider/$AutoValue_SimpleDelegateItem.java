/*
 * Immutable value holder for a single delegate view type; two items are equal exactly when their
 * view types match, for any SimpleDelegateItem subclass.
 */
package com.jalnenix.ffcommon.base.provider;

public abstract class $AutoValue_SimpleDelegateItem extends SimpleDelegateItem {

  public final int delegateViewType;

  public $AutoValue_SimpleDelegateItem(
      final int delegateViewType) {
    this.delegateViewType = delegateViewType;
  }

  @Override
  public int getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String toString() {
    return "SimpleDelegateItem{"
        + "delegateViewType=" + delegateViewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleDelegateItem) {
      SimpleDelegateItem that = (SimpleDelegateItem) o;
      return (this.delegateViewType == that.getDelegateViewType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For view type 2, 1 times 1000003 gives 1000003, and XOR-ing in 2 gives 1000001, so the hash
    // is a fixed function of the view type alone.
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType;
    return h;
  }
}
