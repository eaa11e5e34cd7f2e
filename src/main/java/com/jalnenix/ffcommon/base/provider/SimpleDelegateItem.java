package com.jalnenix.ffcommon.base.provider;

/**
 * A list item that carries only the view type of the delegate that shows it.
 */
public abstract class SimpleDelegateItem {

    public static SimpleDelegateItem create(int delegateViewType) {
        return new AutoValue_SimpleDelegateItem(delegateViewType);
    }

    public abstract int getDelegateViewType();
}
