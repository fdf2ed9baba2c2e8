/*
 * Turns Chinese text into spaced pinyin strings and single-letter initials from PinyinLookup
 * tokens, and falls back to PinyinConverterBase when the lookup returns no tokens. Tokens of type
 * 2 contribute their pinyin and every other token contributes its source text, joined by single
 * spaces. getInitial looks only at the first character and remembers each non-empty answer in
 * pinyinCache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChineseInitialsConverter extends PinyinConverterBase {
    /**
     * Maps a first character to its initial; entries are only ever added here, and never for an
     * empty result.
     */
    public final HashMap<String, String> pinyinCache = new HashMap();

    @Override
    public final String getInitial(String text) {
        String temp;
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        // substring(0, 1) takes one UTF-16 unit, so only the first char decides the initial.
        String slice = text.substring(0, 1);
        if (slice.length() > 0 && Character.isDigit(Character.codePointAt(slice, 0))) {
            return slice;
        }

        // This one character gets "a" directly, before the cache and the lookup are consulted.
        if (TextUtils.equals(slice, "爱")) {
            return "a";
        }

        if (!TextUtils.isEmpty(slice) && (temp = (String) this.pinyinCache.get(slice)) != null && !TextUtils.isEmpty(temp)) {
            return temp;
        }

        ArrayList<PinyinToken> capital = PinyinLookup.getInstance().tokenize(slice);

        if (capital.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (PinyinToken pinyinToken : capital) {
                if (2 == pinyinToken.type) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(' ');
                    }
                    stringBuilder.append(pinyinToken.pinyin);
                } else {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(' ');
                    }
                    stringBuilder.append(pinyinToken.source);
                }
            }

            // When the tokens join to nothing, the base class's initial for the whole text is used
            // instead and cached under the first character.
            if (stringBuilder.toString().length() == 0) {
                String i2 = super.getInitial(text);
                if (!TextUtils.isEmpty(i2)) {
                    this.pinyinCache.put(slice, i2);
                }
                return i2;
            }

            // Only the first letter of the joined tokens is kept, lowercased; if the only token is
            // type 2 with pinyin "Zhang", the result is "z".
            String lowercase = stringBuilder.toString().substring(0, 1).toLowerCase();
            if (!TextUtils.isEmpty(lowercase)) {
                this.pinyinCache.put(slice, lowercase);
            }


            return lowercase;
        } else {
            return super.getPinyin(text);
        }
    }

    @Override
    public final String getPinyin(String text) {
        ArrayList<PinyinToken> pinyins = PinyinLookup.getInstance().tokenize(text);
        if (pinyins.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // Example: a type-2 token with pinyin "zhong" followed by another token with source
            // "A" joins to "zhong A".
            for (PinyinToken pinyinToken : pinyins) {
                if (2 == pinyinToken.type) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(' ');
                    }

                    stringBuilder.append(pinyinToken.pinyin);
                } else {

                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(' ');
                    }
                    stringBuilder.append(pinyinToken.source);
                }
            }
            return stringBuilder.toString();
        } else {
            return super.getPinyin(text);
        }
    }
}
