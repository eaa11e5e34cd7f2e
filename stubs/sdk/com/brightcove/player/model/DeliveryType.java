// Stand-in for the Brightcove Player SDK: how a video's stream is delivered.
package com.brightcove.player.model;

public enum DeliveryType {
    HLS,
    MP4
}
