/*
 * The concrete item behind IdentifiableStringDelegateItem.create; it passes the view type, value
 * and stable id unchanged to its superclass.
 */
package com.jalnenix.ffcommon.base.provider;

public final class AutoValue_IdentifiableStringDelegateItem extends $AutoValue_IdentifiableStringDelegateItem {

  public AutoValue_IdentifiableStringDelegateItem(int delegateViewType, String value, long stableId) {
    super(delegateViewType, value, stableId);
  }
}
