// Stand-in for the Google Places SDK's AutocompletePrediction (com.google.android.libraries.places):
// the Places SDK is not served by any registry here. The texts get the given style on each
// case-insensitive occurrence of the matched query text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String fullText;
    private final String matchedText;

    private AutocompletePrediction(Builder builder) {
        placeId = builder.placeId;
        primaryText = builder.primaryText;
        secondaryText = builder.secondaryText;
        fullText = builder.fullText;
        matchedText = builder.matchedText;
    }

    public static Builder builder(String placeId) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(fullText, matchStyle);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        if (matchStyle == null || matchedText == null || matchedText.isEmpty()) {
            return spannable;
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerMatch = matchedText.toLowerCase(Locale.ROOT);
        // The Places SDK styles the matched substrings its service returns, but here every
        // non-overlapping occurrence of the query is styled, so the query "aa" in "aaa" styles
        // only offsets 0 to 2.
        for (int at = lowerText.indexOf(lowerMatch); at >= 0; at = lowerText.indexOf(lowerMatch, at + lowerMatch.length())) {
            spannable.setSpan(CharacterStyle.wrap(matchStyle), at, at + lowerMatch.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static final class Builder {

        private final String placeId;
        private String primaryText = "";
        private String secondaryText = "";
        private String fullText = "";
        private String matchedText;

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public Builder setFullText(String fullText) {
            this.fullText = fullText;
            return this;
        }

        /** The query text to style in the texts (the stand-in's form of matched substrings). */
        public Builder setMatchedText(String matchedText) {
            this.matchedText = matchedText;
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(this);
        }
    }
}
