package com.jalnenix.common.image.cloudinary

/**
 * Cloudinary crop modes. The order matches the values of the cloudinaryCropMode XML attribute,
 * which are indexes into [values].
 */
enum class CloudinaryCropMode(val cropMode: String) {
    SCALE("scale"),
    FIT("fit"),
    LIMIT("limit"),
    MFIT("mfit"),
    FILL("fill"),
    LFILL("lfill"),
    PAD("pad"),
    LPAD("lpad"),
    MPAD("mpad"),
    CROP("crop"),
    THUMB("thumb")
}
