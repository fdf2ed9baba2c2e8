/*
 * Wraps nothing until inflate, then wraps the drawable that Drawable.createFromXml builds from the
 * parser with the given resources and theme; the constructor ignores its state and resources
 * arguments.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** An app icon read from the app's XML icon resource. */
public final class XmlIconDrawable extends DrawableWrapper {
    public XmlIconDrawable(XmlIconState state, Resources resources) {
        super(null);
    }

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        setDrawable(Drawable.createFromXml(r, parser, theme));
    }
}
