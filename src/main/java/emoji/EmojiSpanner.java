/*
 * Finds bracketed tokens such as "[x]" in a Spannable and covers each recognised token with an
 * EmojiSpan. Both apply methods first remove the existing EmojiSpans across the whole text, then
 * scan a character range. For each token they try a custom emoji from GifEmojiHelper first and
 * fall back to a drawable ID from findEmojiResId, which reads the two static String maps. The
 * bitmap path and the GIF path differ in what the custom span is built from and in releasing
 * removed spans. The Default variants scan the whole text.
 */
package emoji;

import android.content.Context;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import com.core.uikit.R;
import com.core.uikit.emoji.bean.EmojiCustom;


import span.EmojiSpan;

import java.util.HashMap;

public final class EmojiSpanner {
  /**
   * Maps int code keys, written as hex literals, to emoji drawable IDs. The initial capacity is
   * only a sizing hint and does not cap the number of entries.
   */
  public static final SparseIntArray EMOJI_RES_IDS =
    new SparseIntArray(1029);

  /**
   * Five int code keys, each mapped to 1.
   */
  public static final SparseIntArray SKIN_TONE_CODES =
    new SparseIntArray(5);

   /**
    * Maps a bracketed token to a drawable ID and is checked first by findEmojiResId. Keys include
    * the brackets, so the whole scanned token, '[' and ']' included, must match exactly.
    */
   public static final HashMap<String, Integer> CUSTOM_CODE_RES_IDS = new HashMap<>();

   /**
    * Second lookup table, read only when a token is absent from CUSTOM_CODE_RES_IDS.
    */
   public static final HashMap<String, Integer> EXTRA_CUSTOM_RES_IDS = new HashMap<>();

  static {
    // allocated but never stored
    new SparseIntArray(471);

    SKIN_TONE_CODES.put(0x1F3FB, 1);
    SKIN_TONE_CODES.put(0x1F3FC, 1);
    SKIN_TONE_CODES.put(0x1F3FD, 1);
    SKIN_TONE_CODES.put(0x1F3FE, 1);
    SKIN_TONE_CODES.put(0x1F3FF, 1);

    EMOJI_RES_IDS.put(0x1F601, R.drawable.a1);
    EMOJI_RES_IDS.put(0x1F60A, R.drawable.a2);
    EMOJI_RES_IDS.put(0x1F618, R.drawable.a3);
    EMOJI_RES_IDS.put(0x1F60D, R.drawable.a4);
    EMOJI_RES_IDS.put(0x1F633, R.drawable.a5);
    EMOJI_RES_IDS.put(0x1F631, R.drawable.a6);
    EMOJI_RES_IDS.put(0x1F602, R.drawable.a7);

    EMOJI_RES_IDS.put(0x1F62D, R.drawable.b1);
    EMOJI_RES_IDS.put(0x1F605, R.drawable.b2);
    EMOJI_RES_IDS.put(0x1F613, R.drawable.b3);
    EMOJI_RES_IDS.put(0x1F60C, R.drawable.b4);
    EMOJI_RES_IDS.put(0x1F60E, R.drawable.b5);
    EMOJI_RES_IDS.put(0x1F611, R.drawable.b6);
    EMOJI_RES_IDS.put(0x1F61A, R.drawable.b7);

    EMOJI_RES_IDS.put(0x1F608, R.drawable.c1);
    EMOJI_RES_IDS.put(0x1F609, R.drawable.c2);
    EMOJI_RES_IDS.put(0x1F60B, R.drawable.c3);
    EMOJI_RES_IDS.put(0x1F61D, R.drawable.c4);
    EMOJI_RES_IDS.put(0x1F614, R.drawable.c5);
    EMOJI_RES_IDS.put(0x1F612, R.drawable.c6);

    EMOJI_RES_IDS.put(0x1F61C, R.drawable.d1);
    EMOJI_RES_IDS.put(0x1F637, R.drawable.d2);
    EMOJI_RES_IDS.put(0x1F632, R.drawable.d3);
    EMOJI_RES_IDS.put(0x1F615, R.drawable.d4);
    EMOJI_RES_IDS.put(0x1F610, R.drawable.d5);
    EMOJI_RES_IDS.put(0x1F634, R.drawable.d6);
    EMOJI_RES_IDS.put(0x1F635, R.drawable.d7);

    EMOJI_RES_IDS.put(0x1F606, R.drawable.e1);
    EMOJI_RES_IDS.put(0x1F621, R.drawable.e2);
    EMOJI_RES_IDS.put(0x1F624, R.drawable.e3);
    EMOJI_RES_IDS.put(0x1F44D, R.drawable.e4);
    EMOJI_RES_IDS.put(0x1F446, R.drawable.e5);
    EMOJI_RES_IDS.put(0x1F44C, R.drawable.e6);
    EMOJI_RES_IDS.put(0x1F44F, R.drawable.e7);

    EMOJI_RES_IDS.put(0x1F628, R.drawable.f1);
    EMOJI_RES_IDS.put(0x1F623, R.drawable.f2);
    EMOJI_RES_IDS.put(0x1F607, R.drawable.f3);
    EMOJI_RES_IDS.put(0x1F62A, R.drawable.f4);
    EMOJI_RES_IDS.put(0x1F436, R.drawable.f5);
    EMOJI_RES_IDS.put(0x1F437, R.drawable.f6);

    EMOJI_RES_IDS.put(0x1F44B, R.drawable.g1);
    EMOJI_RES_IDS.put(0x1F648, R.drawable.g2);
    EMOJI_RES_IDS.put(0x1F649, R.drawable.g3);
    EMOJI_RES_IDS.put(0x1F639, R.drawable.g4);
    EMOJI_RES_IDS.put(0x1F63B, R.drawable.g5);
    EMOJI_RES_IDS.put(0x1F640, R.drawable.g6);
    EMOJI_RES_IDS.put(0x2757, R.drawable.g7);

    EMOJI_RES_IDS.put(0x1F47B, R.drawable.h1);
    EMOJI_RES_IDS.put(0x1F475, R.drawable.h2);
    EMOJI_RES_IDS.put(0x1F474, R.drawable.h3);
    EMOJI_RES_IDS.put(0x1F496, R.drawable.h4);
    EMOJI_RES_IDS.put(0x1F494, R.drawable.h5);
    EMOJI_RES_IDS.put(0x1F495, R.drawable.h6);
    EMOJI_RES_IDS.put(0x1F4A9, R.drawable.h7);

    EMOJI_RES_IDS.put(0x1F4AF, R.drawable.i1);
    EMOJI_RES_IDS.put(0x1F480, R.drawable.i2);
    EMOJI_RES_IDS.put(0x1F440, R.drawable.i3);
    EMOJI_RES_IDS.put(0x1F49C, R.drawable.i4);
    EMOJI_RES_IDS.put(0x1F337, R.drawable.i5);
    EMOJI_RES_IDS.put(0x1F48D, R.drawable.i6);

    // Keys are the exact bracketed strings the scanner extracts, so a key without its surrounding
    // brackets could never match.
    CUSTOM_CODE_RES_IDS.put("[你好]", R.drawable.n_1);
    CUSTOM_CODE_RES_IDS.put("[小哥哥]", R.drawable.n_2);
    CUSTOM_CODE_RES_IDS.put("[小姐姐]", R.drawable.n_3);
    CUSTOM_CODE_RES_IDS.put("[憨笑]", R.drawable.n_4);
    CUSTOM_CODE_RES_IDS.put("[愉快]", R.drawable.n_5);
    CUSTOM_CODE_RES_IDS.put("[笑哭]", R.drawable.n_6);
    CUSTOM_CODE_RES_IDS.put("[微笑]", R.drawable.n_7);
    CUSTOM_CODE_RES_IDS.put("[汗]", R.drawable.n_8);
    CUSTOM_CODE_RES_IDS.put("[得意]", R.drawable.n_9);
    CUSTOM_CODE_RES_IDS.put("[加油]", R.drawable.n_10);
    CUSTOM_CODE_RES_IDS.put("[气]", R.drawable.n_11);
    CUSTOM_CODE_RES_IDS.put("[石化]", R.drawable.n_12);
    CUSTOM_CODE_RES_IDS.put("[衰]", R.drawable.n_13);
    CUSTOM_CODE_RES_IDS.put("[闭嘴]", R.drawable.n_14);
    CUSTOM_CODE_RES_IDS.put("[啥]", R.drawable.n_15);
    CUSTOM_CODE_RES_IDS.put("[奸笑]", R.drawable.n_16);
    CUSTOM_CODE_RES_IDS.put("[哭]", R.drawable.n_17);
    CUSTOM_CODE_RES_IDS.put("[色]", R.drawable.n_18);
    CUSTOM_CODE_RES_IDS.put("[呕吐]", R.drawable.n_19);
    CUSTOM_CODE_RES_IDS.put("[捂脸]", R.drawable.n_20);
    CUSTOM_CODE_RES_IDS.put("[调皮]", R.drawable.n_21);
    CUSTOM_CODE_RES_IDS.put("[可怜]", R.drawable.n_22);
    CUSTOM_CODE_RES_IDS.put("[羞]", R.drawable.n_23);
    CUSTOM_CODE_RES_IDS.put("[偷笑]", R.drawable.n_24);
    CUSTOM_CODE_RES_IDS.put("[再见]", R.drawable.n_25);
    CUSTOM_CODE_RES_IDS.put("[白眼]", R.drawable.n_26);
    CUSTOM_CODE_RES_IDS.put("[吃瓜]", R.drawable.n_27);
    CUSTOM_CODE_RES_IDS.put("[抠鼻]", R.drawable.n_28);
    CUSTOM_CODE_RES_IDS.put("[流汗]", R.drawable.n_29);
    CUSTOM_CODE_RES_IDS.put("[口罩]", R.drawable.n_30);
    CUSTOM_CODE_RES_IDS.put("[惊]", R.drawable.n_31);
    CUSTOM_CODE_RES_IDS.put("[困]", R.drawable.n_32);
    CUSTOM_CODE_RES_IDS.put("[嘘]", R.drawable.n_33);
    CUSTOM_CODE_RES_IDS.put("[睡觉]", R.drawable.n_34);
    CUSTOM_CODE_RES_IDS.put("[亲]", R.drawable.n_35);
    CUSTOM_CODE_RES_IDS.put("[晕]", R.drawable.n_36);
    CUSTOM_CODE_RES_IDS.put("[飞吻]", R.drawable.n_37);
    CUSTOM_CODE_RES_IDS.put("[伤心]", R.drawable.n_38);
    CUSTOM_CODE_RES_IDS.put("[鄙视]", R.drawable.n_39);
    CUSTOM_CODE_RES_IDS.put("[撇嘴]", R.drawable.n_40);
    CUSTOM_CODE_RES_IDS.put("[委屈]", R.drawable.n_41);
    CUSTOM_CODE_RES_IDS.put("[龇牙]", R.drawable.n_42);
    CUSTOM_CODE_RES_IDS.put("[愁]", R.drawable.n_43);
    CUSTOM_CODE_RES_IDS.put("[期待]", R.drawable.n_44);
    CUSTOM_CODE_RES_IDS.put("[想想]", R.drawable.n_45);
    CUSTOM_CODE_RES_IDS.put("[惊恐]", R.drawable.n_46);
    CUSTOM_CODE_RES_IDS.put("[贪财]", R.drawable.n_47);
    CUSTOM_CODE_RES_IDS.put("[骂]", R.drawable.n_48);
    CUSTOM_CODE_RES_IDS.put("[吐血]", R.drawable.n_49);
    CUSTOM_CODE_RES_IDS.put("[大哭]", R.drawable.n_50);
    CUSTOM_CODE_RES_IDS.put("[尴尬]", R.drawable.n_51);
    CUSTOM_CODE_RES_IDS.put("[哈欠]", R.drawable.n_52);
    CUSTOM_CODE_RES_IDS.put("[难过]", R.drawable.n_53);
    CUSTOM_CODE_RES_IDS.put("[无奈]", R.drawable.n_54);
    CUSTOM_CODE_RES_IDS.put("[揉脸]", R.drawable.n_55);
    CUSTOM_CODE_RES_IDS.put("[污]", R.drawable.n_56);
    CUSTOM_CODE_RES_IDS.put("[~哼]", R.drawable.n_57);
    CUSTOM_CODE_RES_IDS.put("[哼~]", R.drawable.n_58);
    CUSTOM_CODE_RES_IDS.put("[阴险]", R.drawable.n_59);
    CUSTOM_CODE_RES_IDS.put("[抓狂]", R.drawable.n_60);
    CUSTOM_CODE_RES_IDS.put("[呆]", R.drawable.n_61);
    CUSTOM_CODE_RES_IDS.put("[乖]", R.drawable.n_62);
    CUSTOM_CODE_RES_IDS.put("[鼓掌]", R.drawable.n_63);
    CUSTOM_CODE_RES_IDS.put("[坏笑]", R.drawable.n_64);
    CUSTOM_CODE_RES_IDS.put("[吻]", R.drawable.n_65);
    CUSTOM_CODE_RES_IDS.put("[玫瑰]", R.drawable.n_66);
    CUSTOM_CODE_RES_IDS.put("[礼物]", R.drawable.n_67);
    CUSTOM_CODE_RES_IDS.put("[赞]", R.drawable.n_68);
    CUSTOM_CODE_RES_IDS.put("[爱心]", R.drawable.n_69);
    CUSTOM_CODE_RES_IDS.put("[心碎]", R.drawable.n_70);
    EXTRA_CUSTOM_RES_IDS.put("[惊喜]", R.drawable.uikit_emoji_icon_tranship);
  }

  /**
   * start is the first index scanned and length the number of characters to scan. A negative
   * length, or one that reaches the end of the text, scans to the end. width, height and gravity
   * are passed unchanged to each EmojiSpan. If isDisabled is true or text is null, the method
   * returns without touching any spans.
   */
  public static void applyEmojiSpans(
    Context context,
    Spannable text,
    int width,
    int height,
    int gravity,
    int start,
    int length,
    boolean isDisabled) {
    if (isDisabled || text == null)
      return;

    // Turns length into an exclusive end index. Example: for 20 chars, start 5 and length 10, 10
    // is less than 15, so the end is 15 and indices 5 to 14 are scanned. With length -1 or 15, the
    // end becomes 20.
    int fixedLength = text.length();
    if (length < 0 || length >= (fixedLength - start)) {
      length = fixedLength;
    } else {
      length += start;
    }

    // Old spans are removed from the whole text, not just the scanned range, so spans outside the
    // range are dropped and not recreated.
    final EmojiSpan[] oldSpans =
      text.getSpans(0, fixedLength, EmojiSpan.class);
    for (int oldSpanIndex = 0;
         oldSpanIndex < oldSpans.length;
         ++oldSpanIndex) {
      text.removeSpan(oldSpans[oldSpanIndex]);
    }

    // -1 means no bracket is open. A later '[' replaces an earlier one, so in "[a[b]" only "[b]"
    // is tried.
    int tokenStart = -1;
    for (int tokenEnd = start; tokenEnd < length; ++tokenEnd) {
        char c = text.charAt(tokenEnd);
        if (c == '[') {
            tokenStart = tokenEnd;
        }
        // A ']' with no open '[' is ignored. For "ab[c]d" scanned from 0, '[' at 2 and ']' at 4
        // give the token "[c]" from substring(2, 5).
        if (c == ']' && tokenStart >= 0 && tokenEnd > tokenStart) {
            String str = text.toString().substring(tokenStart, tokenEnd + 1);
            EmojiCustom customEmojiData = GifEmojiHelper.findCustomEmoji(str);
            int resId = 0;
            // A custom emoji with a bitmap takes precedence over the drawable maps for the same
            // token.
            if (customEmojiData != null && customEmojiData.bitmap() != null) {
                // The span runs from the '[' through the ']' inclusive, hence tokenEnd + 1.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
                text.setSpan(
                        new EmojiSpan(
                                context,
                                customEmojiData.getBitmap(),
                                width,
                                height,
                                gravity),
                        tokenStart,
                        tokenEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else if ((resId = findEmojiResId(context, str)) != 0) {
                // Reached only when there is no custom emoji with a bitmap. For an unknown token
                // findEmojiResId returns 0, no span is set, and the token stays as plain text.
                text.setSpan(
                        new EmojiSpan(
                                context,
                                resId,
                                width,
                                height,
                                gravity),
                        tokenStart,
                        tokenEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Cleared after every matched ']', whether or not a span was set, so "[x]]" tries only
            // "[x]".
            tokenStart = -1;
        }
    }
  }

  /**
   * Whole-text variant: start 0 and length -1 make the end the text length.
   */
  public static void applyEmojiSpansDefault(
    Context context,
    Spannable text,
    int width,
    int height,
    int gravity,
    boolean isDisabled) {
    applyEmojiSpans(
            context,
            text,
            width,
            height,
            gravity,
            0,
            -1,
            isDisabled);
  }

    /**
     * Runs the same scan as applyEmojiSpans, but uses a custom emoji when it has a GIF path and
     * also passes view to that span.
     */
    public static void applyGifEmojiSpans(
            Context context,
            Spannable text,
            int width,
            int height,
            int gravity,
            int start,
            int length,
            boolean isDisabled,
            View view) {
      if (isDisabled || text == null)
        return;

      int fixedLength = text.length();
      if (length < 0 || length >= (fixedLength - start)) {
        length = fixedLength;
      } else {
        length += start;
      }

      final EmojiSpan[] oldSpans =
              text.getSpans(0, fixedLength, EmojiSpan.class);
      for (int oldSpanIndex = 0;
           oldSpanIndex < oldSpans.length;
           ++oldSpanIndex) {
        EmojiSpan oldEmojiSpan = oldSpans[oldSpanIndex];
        text.removeSpan(oldSpans[oldSpanIndex]);
        // Each removed span's release() is called once the span is off the text.
        oldEmojiSpan.release();
      }

      int tokenStart = -1;
      for (int tokenEnd = start; tokenEnd < length; ++tokenEnd) {
        char c = text.charAt(tokenEnd);
        if (c == '[') {
          tokenStart = tokenEnd;
        }
        if (c == ']' && tokenStart >= 0 && tokenEnd > tokenStart) {
          String str = text.toString().substring(tokenStart, tokenEnd + 1);
          EmojiCustom customEmojiData = GifEmojiHelper.findCustomEmoji(str);
          int resId = 0;
          // A custom emoji without a GIF path falls through to the static drawable lookup, whose
          // span is built without view.
          if (customEmojiData != null && customEmojiData.getGifPath() != null) {
            text.setSpan(
                    new EmojiSpan(
                            context,
                            customEmojiData.getGifPath(),
                            width,
                            height,
                            gravity,
                            view),
                    tokenStart,
                    tokenEnd + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
          } else if ((resId = findEmojiResId(context, str)) != 0) {
            text.setSpan(
                    new EmojiSpan(
                            context,
                            resId,
                            width,
                            height,
                            gravity),
                    tokenStart,
                    tokenEnd + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
          tokenStart = -1;
        }
      }
    }

    /**
     * Whole-text GIF variant, passing start 0 and length -1.
     */
    public static void applyGifEmojiSpansDefault(
            Context context,
            Spannable text,
            int width,
            int height,
            int gravity,
            boolean isDisabled,
            View view) {
      applyGifEmojiSpans(
              context,
              text,
              width,
              height,
              gravity,
              0,
              -1,
              isDisabled,
              view);
    }

  /**
   * Returns 0 for no match, which is the value both apply methods test to skip a token. A token
   * present in both maps gets the CUSTOM_CODE_RES_IDS entry.
   */
  public static int findEmojiResId(
    Context context,
    String str) {
      Integer resId = CUSTOM_CODE_RES_IDS.get(str);
      if (resId == null) {
          resId = EXTRA_CUSTOM_RES_IDS.get(str);
          if (resId != null) {
              return resId;
          }
          return 0;
      } else {
          return resId;
      }
  }
}
