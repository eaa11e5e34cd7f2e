/*
 * A text item with a stable id; because it is a StringDelegateItem, SimpleTextDelegate still shows
 * it for its view type.
 */
package com.jalnenix.ffcommon.base.provider;

/**
 * A {@link StringDelegateItem} with a stable id.
 */
public abstract class IdentifiableStringDelegateItem extends StringDelegateItem implements Identifiable {

    public static IdentifiableStringDelegateItem create(int delegateViewType, String value, long stableId) {
        return new AutoValue_IdentifiableStringDelegateItem(delegateViewType, value, stableId);
    }
}
