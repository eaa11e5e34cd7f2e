/*
 * Immutable value holder that pairs a delegate view type with a stable id; equals, hashCode and
 * toString are all derived from these two fields.
 */
package com.jalnenix.ffcommon.base.provider;

public abstract class $AutoValue_IdentifiableSimpleDelegateItem extends IdentifiableSimpleDelegateItem {

  public final int delegateViewType;
  public final long stableId;

  public $AutoValue_IdentifiableSimpleDelegateItem(
      final int delegateViewType,
      final long stableId) {
    this.delegateViewType = delegateViewType;
    this.stableId = stableId;
  }

  @Override
  public int getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public long getStableId() {
    return stableId;
  }

  @Override
  public String toString() {
    return "IdentifiableSimpleDelegateItem{"
        + "delegateViewType=" + delegateViewType + ", "
        + "stableId=" + stableId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its getters, so any IdentifiableSimpleDelegateItem with the
    // same view type and id counts as equal, not just instances of this class.
    if (o instanceof IdentifiableSimpleDelegateItem) {
      IdentifiableSimpleDelegateItem that = (IdentifiableSimpleDelegateItem) o;
      return (this.delegateViewType == that.getDelegateViewType())
          && (this.stableId == that.getStableId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR-ing its two halves; for stableId 0x100000005 the
    // halves 1 and 5 give 4.
    h ^= (int) ((stableId >>> 32) ^ stableId);
    return h;
  }
}
