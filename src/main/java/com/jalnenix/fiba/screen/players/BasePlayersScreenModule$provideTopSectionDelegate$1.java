package com.jalnenix.fiba.screen.players;

import com.jalnenix.common.data.adapter.delegate.DelegateRule;

/**
 * The rule of the section header in the first row.
 */
public final class BasePlayersScreenModule$provideTopSectionDelegate$1 implements DelegateRule {

    public static final BasePlayersScreenModule$provideTopSectionDelegate$1 INSTANCE = new BasePlayersScreenModule$provideTopSectionDelegate$1();

    @Override
    public boolean isApplicableTo(int position, Object data) {
        return position == 0 && data instanceof PlayersSection;
    }
}
