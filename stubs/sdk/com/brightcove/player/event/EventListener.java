// Stand-in for the Brightcove Player SDK: a listener of the player's events.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
