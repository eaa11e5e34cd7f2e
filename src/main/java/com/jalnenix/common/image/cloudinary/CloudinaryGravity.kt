package com.jalnenix.common.image.cloudinary

/**
 * Cloudinary gravities, the part of the image that cropping keeps. The order matches the values
 * of the cloudinaryFocalPoint XML attribute, which are indexes into [values].
 */
enum class CloudinaryGravity(val focalPoint: String) {
    NORTH_WEST("north_west"),
    NORTH("north"),
    NORTH_EAST("north_east"),
    WEST("west"),
    CENTER("center"),
    EAST("east"),
    SOUTH_WEST("south_west"),
    SOUTH("south"),
    SOUTH_EAST("south_east"),
    FACE("face"),
    FACES("faces")
}
