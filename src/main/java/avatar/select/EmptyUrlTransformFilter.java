/*
 * A Linkify transform filter, shared as one instance, that turns every matched link into an empty
 * URL, ignoring both the match and the original url.
 */
package avatar.select;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public final class EmptyUrlTransformFilter implements Linkify.TransformFilter {
    public static final EmptyUrlTransformFilter INSTANCE = new EmptyUrlTransformFilter();

    @Override
    public final String transformUrl(Matcher match, String url) {
        return "";
    }
}
