// Stand-in for the Brightcove Player SDK: EventEmitter, the player's event bus.
package com.brightcove.player.event;

public interface EventEmitter {

    /** Adds a listener for the event type; the returned token removes it again. */
    int on(String eventType, EventListener listener);

    void off(String eventType, int token);
}
