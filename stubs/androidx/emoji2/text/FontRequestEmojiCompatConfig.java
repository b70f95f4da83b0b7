// Stands in for emoji2's FontRequestEmojiCompatConfig: a is its metadata loader.
package androidx.emoji2.text;

public class FontRequestEmojiCompatConfig {
    public final v_2 a;

    public FontRequestEmojiCompatConfig(v_2 loader) {
        a = loader;
    }
}
