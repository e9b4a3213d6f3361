package app.model;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * What the SAX element handlers of one parse share: the handlers of the elements now open,
 * innermost first.
 */
class ParseContext
{
  private final Deque<XmlElementHandler> openHandlers = new ArrayDeque<XmlElementHandler>();

  /**
   * The handler takes over the element just started.
   */
  void startElement(XmlElementHandler handler)
  {
    openHandlers.push(handler);
  }

  /**
   * The innermost open element has ended, so its handler is dropped.
   */
  void finishElement()
  {
    openHandlers.poll();
  }
}
