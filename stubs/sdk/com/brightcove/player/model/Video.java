// Stand-in for the Brightcove Player SDK: a video to play, by its URL and delivery type.
package com.brightcove.player.model;

public class Video {
    private final String url;
    private final DeliveryType deliveryType;

    private Video(String url, DeliveryType deliveryType) {
        this.url = url;
        this.deliveryType = deliveryType;
    }

    public static Video createVideo(String url, DeliveryType deliveryType) {
        return new Video(url, deliveryType);
    }

    public String getUrl() {
        return url;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }
}
