package com.jalnenix.ffcommon.base.provider;

/**
 * An item with an id that stays the same while the item is shown, for adapters with stable ids.
 */
public interface Identifiable {

    long getStableId();
}
