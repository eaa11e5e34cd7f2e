// Stand-in for the Brightcove Player SDK: an event of the player.
package com.brightcove.player.event;

public class Event {
}
