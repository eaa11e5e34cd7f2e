/*
 * Immutable value holder for a delegate view type, a non-null string value and a stable id; equals
 * and hashCode cover all three, so two items with the same id but different text are unequal.
 */
package com.jalnenix.ffcommon.base.provider;

public abstract class $AutoValue_IdentifiableStringDelegateItem extends IdentifiableStringDelegateItem {

  public final int delegateViewType;
  public final String value;
  public final long stableId;

  public $AutoValue_IdentifiableStringDelegateItem(
      final int delegateViewType,
      final String value,
      final long stableId) {
    this.delegateViewType = delegateViewType;
    // Rejecting null here lets equals and hashCode call methods on value without their own checks.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.stableId = stableId;
  }

  @Override
  public int getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public long getStableId() {
    return stableId;
  }

  @Override
  public String toString() {
    return "IdentifiableStringDelegateItem{"
        + "delegateViewType=" + delegateViewType + ", "
        + "value=" + value + ", "
        + "stableId=" + stableId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdentifiableStringDelegateItem) {
      IdentifiableStringDelegateItem that = (IdentifiableStringDelegateItem) o;
      return (this.delegateViewType == that.getDelegateViewType())
          && (this.value.equals(that.getValue()))
          && (this.stableId == that.getStableId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in turn by multiplying the running hash by 1000003 and XOR-ing in that
    // field's hash, so swapping two field values usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType;
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    h ^= (int) ((stableId >>> 32) ^ stableId);
    return h;
  }
}
