/*
 * Base for SAX element handlers that share one ParseContext. Subclasses decide what happens when
 * an element starts. The default end step tells the context to finish the element, and
 * ignoreElement takes the start arguments but changes nothing.
 */
package app.model;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

abstract class XmlElementHandler
{
  protected ParseContext handler;

  public XmlElementHandler(ParseContext handler)
  {
    this.handler = handler;
  }

  public abstract void startElement(String uri,
                                    String localName,
                                    String qName,
                                    Attributes atts,
                                    ReservedPlaceholder entry) throws SAXException;

  public void endElement(String uri,
                         String localName,
                         String qName) throws SAXException
  {
    handler.finishElement();
  }

  public void ignoreElement(
      String uri,
      String localName,
      String qName,
      Attributes atts,
      ReservedPlaceholder entry)
  {
    // do nothing
  }
}
