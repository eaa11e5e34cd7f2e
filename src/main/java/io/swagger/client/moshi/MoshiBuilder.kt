package io.swagger.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.swagger.client.model.Article
import io.swagger.client.model.Game
import io.swagger.client.model.Gallery
import io.swagger.client.model.GroupBrackets
import io.swagger.client.model.GroupBracketsHomeAway
import io.swagger.client.model.GroupBracketsSingleGame
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.LiveGame
import io.swagger.client.model.MediaItem
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame
import io.swagger.client.model.StaticCard
import io.swagger.client.model.StaticCardAction
import io.swagger.client.model.StaticCardActionExternal
import io.swagger.client.model.StaticCardActionInternal
import io.swagger.client.model.StaticCardActionStaticContent
import io.swagger.client.model.StaticCardActionStaticHub
import io.swagger.client.model.StaticCardWithActions
import io.swagger.client.model.StaticCardWithImage
import io.swagger.client.model.Video
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.Date

/**
 * Builder with the adapters the API models need. Dates are RFC 3339 text, decimals are JSON
 * numbers, and each model interface is resolved by a label in its JSON object. The reflective
 * Kotlin adapter comes last, so the adapters above take precedence over it. Enums use Moshi's
 * built-in adapter, which reads the @Json names of their constants.
 */
val moshiBuilder: Moshi.Builder = Moshi.Builder()
    .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
    .add(BigDecimal::class.java, BigDecimalJsonAdapter().nullSafe())
    .add(
        SelfLabelledJsonAdapterFactory(
            Game::class.java,
            PolymorphicJsonAdapterFactory.of(Game::class.java, "game-type")
                .withSubtype(PreGame::class.java, "pre-game")
                .withSubtype(LiveGame::class.java, "live-game")
                .withSubtype(PostGame::class.java, "post-game")
        )
    )
    .add(
        PolymorphicJsonAdapterFactory.of(MediaItem::class.java, "type")
            .withSubtype(Article::class.java, "article")
            .withSubtype(Gallery::class.java, "gallery")
            .withSubtype(Video::class.java, "video")
            .withSubtype(LbtvVideo::class.java, "lbtv-video")
    )
    .add(
        PolymorphicJsonAdapterFactory.of(GroupBrackets::class.java, "type")
            .withSubtype(GroupBracketsSingleGame::class.java, "single-game")
            .withSubtype(GroupBracketsHomeAway::class.java, "home-away")
    )
    .add(
        PolymorphicJsonAdapterFactory.of(StaticCard::class.java, "type")
            .withSubtype(StaticCardWithImage::class.java, "with-image")
            .withSubtype(StaticCardWithActions::class.java, "with-actions")
    )
    .add(
        PolymorphicJsonAdapterFactory.of(StaticCardAction::class.java, "type")
            .withSubtype(StaticCardActionExternal::class.java, "external")
            .withSubtype(StaticCardActionInternal::class.java, "internal")
            .withSubtype(StaticCardActionStaticHub::class.java, "static-hub")
            .withSubtype(StaticCardActionStaticContent::class.java, "static-content")
    )
    .add(KotlinJsonAdapterFactory())

/**
 * Reads a JSON number (or numeric string) without going through double, so 0.1 stays exactly
 * 0.1, and writes it back as a number.
 */
private class BigDecimalJsonAdapter : JsonAdapter<BigDecimal>() {
    override fun fromJson(reader: JsonReader): BigDecimal = BigDecimal(reader.nextString())

    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value)
    }
}

/**
 * For a base type whose subtypes hold the label as a property of their own (the Game subtypes'
 * gameType is "game-type"). Reading goes through the polymorphic adapter; writing goes through the
 * subtype's adapter alone, because the polymorphic one would write the label a second time and
 * the result could not be read back.
 */
private class SelfLabelledJsonAdapterFactory(
    private val baseType: Class<*>,
    private val polymorphicFactory: JsonAdapter.Factory
) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != baseType) return null
        @Suppress("UNCHECKED_CAST")
        val polymorphic = polymorphicFactory.create(type, annotations, moshi) as JsonAdapter<Any>
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? = polymorphic.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: Any?) {
                moshi.adapter<Any>(value!!.javaClass).toJson(writer, value)
            }
        }.nullSafe()
    }
}
