package res;

import com.alnovel.xosotoanquoc.R;

/** String ids under the names the helpers use: the font files of each text style. */
public final class Strings {
    public static final int fontBold = R.string.font_bold;
    public static final int fontItalic = R.string.font_italic;
    public static final int fontNormal = R.string.font_normal;
    public static final int fontBoldAlternate = R.string.font_bold_alternate;

    private Strings() {
    }
}
