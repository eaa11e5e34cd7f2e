package com.jalnenix.fiba.screen.players;

import com.jalnenix.common.data.adapter.delegate.DelegateRule;

/**
 * The rule of the section headers below the first row.
 */
public final class BasePlayersScreenModule$provideSectionDelegate$1 implements DelegateRule {

    public static final BasePlayersScreenModule$provideSectionDelegate$1 INSTANCE = new BasePlayersScreenModule$provideSectionDelegate$1();

    @Override
    public boolean isApplicableTo(int position, Object data) {
        return position != 0 && data instanceof PlayersSection;
    }
}
