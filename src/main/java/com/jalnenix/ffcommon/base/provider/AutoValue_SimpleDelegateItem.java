/*
 * The concrete item behind SimpleDelegateItem.create; it passes the view type to its superclass.
 */
package com.jalnenix.ffcommon.base.provider;

public final class AutoValue_SimpleDelegateItem extends $AutoValue_SimpleDelegateItem {

  public AutoValue_SimpleDelegateItem(int delegateViewType) {
    super(delegateViewType);
  }
}
