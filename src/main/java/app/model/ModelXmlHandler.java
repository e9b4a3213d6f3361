/*
 * Turns SAX start and end events into startTag and endTag calls. A tag that has a translator is
 * renamed and gets translated properties, and any other tag keeps its name and has its attributes
 * copied into Properties by qualified name.
 */
package app.model;

import java.util.HashMap;
import java.util.Properties;

import org.xml.sax.Attributes;

public class ModelXmlHandler extends ModelParserHandler
{
    public ModelXmlHandler(ViewControl control, HashMap documentBuilder)
    {
    	super(control, documentBuilder);
    }
    
    public void startElement(String ns, String name, String tag, Attributes atts)
    {
		if (translators.containsKey(tag))
		{
			TagTranslator d2=(TagTranslator) translators.get(tag);
			startTag(d2.getTag(), d2.toProperties(atts));
		}
		else
		{
		    Properties p = new Properties();
		    if(atts!=null)
		    {
				for (int count=0;count<atts.getLength();count++)
				{
				    p.setProperty(atts.getQName(count), atts.getValue(count));
				}
		    }
		    startTag(tag, p);
		}
    }
    
    public void endElement(String ns, String name, String tag)
    {
		if (translators.containsKey(tag))
		{
			TagTranslator d2=(TagTranslator) translators.get(tag);
		    // Uses the same translator lookup as startElement, so the end tag matches the renamed
		    // start tag and nesting stays balanced.
		    endTag(d2.getTag());
		}
		else
		{
		    endTag(tag);
		}
    }

}
