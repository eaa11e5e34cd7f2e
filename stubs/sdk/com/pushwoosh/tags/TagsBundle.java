// Stand-in for the Pushwoosh SDK: TagsBundle, an immutable map of tag values built with its Builder.
package com.pushwoosh.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TagsBundle {
    private final Map<String, Object> values;

    private TagsBundle(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<String, Object> toMap() {
        return values;
    }

    @Override public String toString() { return values.toString(); }

    /**
     * This stub's Builder takes only lists and booleans, unlike the Pushwoosh SDK's Builder, which
     * also offers putString, putInt and other value kinds.
     */
    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder putList(String key, List<String> value) {
            values.put(key, Collections.unmodifiableList(new ArrayList<>(value)));
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            values.put(key, value);
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(values);
        }
    }
}
