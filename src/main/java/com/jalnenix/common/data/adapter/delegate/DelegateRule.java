package com.jalnenix.common.data.adapter.delegate;

/**
 * Decides whether a delegate handles the item at a position of the list.
 */
public interface DelegateRule {

    boolean isApplicableTo(int position, Object data);
}
