package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Fills maps from an XML configuration. The attributes of the root element go into the
 * attribute map. Each element below the root becomes an entry of the entry map under its name:
 * its trimmed text, or, when it has child elements, a map of those children made the same way.
 */
public class XmlContentHandler extends DefaultHandler
{
	private final Map entries;
	private final Map attributes;
	private final List<Level> open = new ArrayList<Level>();

	public XmlContentHandler(Map entries, Map attributes)
	{
		this.entries = entries;
		this.attributes = attributes;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts)
	{
		Level level = new Level(qName);
		if (open.isEmpty())
		{
			for (int i = 0; i < atts.getLength(); i++)
				attributes.put(atts.getQName(i), atts.getValue(i));
			level.children = entries;
		}
		else if (top().children == null)
			top().children = new HashMap();
		open.add(level);
	}

	@Override
	public void characters(char[] ch, int start, int length)
	{
		top().text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
	{
		Level level = open.remove(open.size() - 1);
		if (!open.isEmpty())
			top().children.put(level.name, level.children != null ? level.children : level.text.toString().trim());
	}

	private Level top()
	{
		return open.get(open.size() - 1);
	}

	/** An element being read: its name, its text and, once it has child elements, their map. */
	private static class Level
	{
		final String name;
		final StringBuilder text = new StringBuilder();
		Map children;

		Level(String name)
		{
			this.name = name;
		}
	}
}
