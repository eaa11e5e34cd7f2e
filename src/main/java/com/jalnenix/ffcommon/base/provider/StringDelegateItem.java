package com.jalnenix.ffcommon.base.provider;

/**
 * A list item with a text, shown by the delegate of its view type.
 */
public abstract class StringDelegateItem {

    public static StringDelegateItem create(int delegateViewType, String value) {
        return new AutoValue_StringDelegateItem(delegateViewType, value);
    }

    public abstract int getDelegateViewType();

    public abstract String getValue();
}
