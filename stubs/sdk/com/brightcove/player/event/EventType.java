// Stand-in for the Brightcove Player SDK: the names of the player's events.
package com.brightcove.player.event;

public final class EventType {
    public static final String ERROR = "error";

    private EventType() {
    }
}
