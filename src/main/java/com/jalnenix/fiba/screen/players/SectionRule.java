package com.jalnenix.fiba.screen.players;

import com.jalnenix.common.data.adapter.delegate.DelegateRule;

/**
 * The rule of the section headers below the first row.
 */
public final class SectionRule implements DelegateRule {

    public static final SectionRule INSTANCE = new SectionRule();

    @Override
    public boolean isApplicableTo(int position, Object data) {
        return position != 0 && data instanceof PlayersSection;
    }
}
