package com.jalnenix.fiba.screen.players;

import com.jalnenix.common.data.adapter.delegate.DelegateRule;

/**
 * The rule of the section header in the first row.
 */
public final class TopSectionRule implements DelegateRule {

    public static final TopSectionRule INSTANCE = new TopSectionRule();

    @Override
    public boolean isApplicableTo(int position, Object data) {
        return position == 0 && data instanceof PlayersSection;
    }
}
