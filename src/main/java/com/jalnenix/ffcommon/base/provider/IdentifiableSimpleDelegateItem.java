/*
 * An item with no text for adapters that use stable ids; because it is a SimpleDelegateItem,
 * SimpleAdapterDelegate still matches it.
 */
package com.jalnenix.ffcommon.base.provider;

/**
 * A {@link SimpleDelegateItem} with a stable id.
 */
public abstract class IdentifiableSimpleDelegateItem extends SimpleDelegateItem implements Identifiable {

    public static IdentifiableSimpleDelegateItem create(int delegateViewType, long stableId) {
        return new AutoValue_IdentifiableSimpleDelegateItem(delegateViewType, stableId);
    }
}
