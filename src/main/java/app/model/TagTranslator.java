package app.model;

import java.util.Properties;

import org.xml.sax.Attributes;

/**
 * Renames one element tag while a document is read: the element is reported under the new tag,
 * with its attributes as Properties.
 */
public class TagTranslator
{
    private final String tag;

    public TagTranslator(String tag)
    {
        this.tag = tag;
    }

    /** The tag the element is reported under. */
    public String getTag()
    {
        return tag;
    }

    /** The attributes by qualified name; none gives an empty Properties. */
    public Properties toProperties(Attributes atts)
    {
        Properties properties = new Properties();
        for (int i = 0; atts != null && i < atts.getLength(); i++)
            properties.setProperty(atts.getQName(i), atts.getValue(i));
        return properties;
    }
}
