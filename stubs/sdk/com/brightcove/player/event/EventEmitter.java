// Stand-in for the Brightcove Player SDK: EventEmitter, the player's event bus.
package com.brightcove.player.event;

public interface EventEmitter {
}
