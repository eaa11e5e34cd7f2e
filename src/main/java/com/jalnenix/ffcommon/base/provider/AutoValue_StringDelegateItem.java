/*
 * The concrete item behind StringDelegateItem.create; it passes the view type and value to its
 * superclass.
 */
package com.jalnenix.ffcommon.base.provider;

public final class AutoValue_StringDelegateItem extends $AutoValue_StringDelegateItem {

  public AutoValue_StringDelegateItem(int delegateViewType, String value) {
    super(delegateViewType, value);
  }
}
