/*
 * The concrete item behind IdentifiableSimpleDelegateItem.create; it passes the view type and
 * stable id to its superclass.
 */
package com.jalnenix.ffcommon.base.provider;

public final class AutoValue_IdentifiableSimpleDelegateItem extends $AutoValue_IdentifiableSimpleDelegateItem {

  public AutoValue_IdentifiableSimpleDelegateItem(int delegateViewType, long stableId) {
    super(delegateViewType, stableId);
  }
}
