/*
 * Immutable value holder that pairs a delegate view type with a non-null string; equality and
 * hashing use both fields, and toString prints the string without quotes.
 */
package com.jalnenix.ffcommon.base.provider;

public abstract class $AutoValue_StringDelegateItem extends StringDelegateItem {

  public final int delegateViewType;
  public final String value;

  public $AutoValue_StringDelegateItem(
      final int delegateViewType,
      final String value) {
    this.delegateViewType = delegateViewType;
    // A null value fails at construction, which lets equals and hashCode dereference value
    // directly.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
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
  public String toString() {
    return "StringDelegateItem{"
        + "delegateViewType=" + delegateViewType + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any StringDelegateItem and reads its fields through getters, so instances of other
    // subclasses are compared by content rather than by class.
    if (o instanceof StringDelegateItem) {
      StringDelegateItem that = (StringDelegateItem) o;
      return (this.delegateViewType == that.getDelegateViewType())
          && (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType;
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }
}
