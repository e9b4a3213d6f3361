/*
 * Declares parsing of a DOM document into ParsedNode values, with lookup of a node by offset and
 * columns, and of each element's start and end line.
 */
package app.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface DocumentParser {

    ParsedNode getNodeAt(int offset,
                                              int columns);

    public void parse(Document document);

    public ParsedNode parseElement(Element element);

    public int getStartLine(Element element);

    public int getEndLine(Element element);
}
