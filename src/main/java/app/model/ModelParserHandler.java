package app.model;

import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;

import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler base that reads elements as tags with their attributes as Properties. Subclasses turn
 * the SAX element events into startTag/endTag calls, renaming the tags listed in translators (tag
 * name to TagTranslator). When the document ends, the view it was read for is refreshed.
 */
public class ModelParserHandler extends DefaultHandler
{
    protected final ViewControl control;
    protected final HashMap translators;
    /** The open tags, innermost last, with their properties. */
    private final Stack<String> openTags = new Stack<String>();
    private final Stack<Properties> openProperties = new Stack<Properties>();

    public ModelParserHandler(ViewControl control, HashMap translators)
    {
        this.control = control;
        this.translators = translators;
    }

    /** A tag opens: it becomes the innermost open tag. */
    protected void startTag(String tag, Properties properties)
    {
        openTags.push(tag);
        openProperties.push(properties);
    }

    /** The innermost open tag closes. */
    protected void endTag(String tag)
    {
        if (!openTags.isEmpty() && openTags.peek().equals(tag))
        {
            openTags.pop();
            openProperties.pop();
        }
    }

    @Override
    public void endDocument()
    {
        if (control != null)
            control.refresh();
    }
}
