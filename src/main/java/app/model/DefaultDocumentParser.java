package app.model;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The plain DocumentParser: it writes the document out as indented text and reads that text back
 * with SAX, so every element knows the lines and columns it starts and ends at in the text.
 */
class DefaultDocumentParser implements DocumentParser {

	/** The parsed elements in document order (a parent before its children). */
	private final List<Node> nodes = new ArrayList<Node>();

	public void parse(Document document) {
		nodes.clear();
		try {
			StringWriter text = new StringWriter();
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(document), new StreamResult(text));
			SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(text.toString())),
				new LineReader(document.getElementsByTagName("*")));
		} catch (Exception e) {
			throw new IllegalStateException("The document could not be parsed", e);
		}
	}

	/**
	 * The innermost element whose text holds the given line and column, or null. An element counts
	 * from the start of the line its start tag is on (SAX reports where the start tag ends).
	 */
	public ParsedNode getNodeAt(int offset, int columns) {
		Node found = null;
		for (Node node : nodes) {
			if (compare(node.startLine, 0, offset, columns) <= 0
				&& compare(offset, columns, node.endLine, node.endColumn) <= 0) {
				found = node;
			}
		}
		return found;
	}

	public ParsedNode parseElement(Element element) {
		for (Node node : nodes) {
			if (node.element == element)
				return node;
		}
		return null;
	}

	/** The line the element starts at; -1 for an element the last parse did not read. */
	public int getStartLine(Element element) {
		Node node = (Node)parseElement(element);
		return node == null ? -1 : node.startLine;
	}

	/** The line the element ends at; -1 for an element the last parse did not read. */
	public int getEndLine(Element element) {
		Node node = (Node)parseElement(element);
		return node == null ? -1 : node.endLine;
	}

	private static int compare(int line1, int column1, int line2, int column2) {
		return line1 != line2 ? line1 - line2 : column1 - column2;
	}

	/** An element with its position in the text. */
	private static class Node implements ParsedNode {
		final Element element;
		final int startLine;
		final int startColumn;
		int endLine;
		int endColumn;

		Node(Element element, int startLine, int startColumn) {
			this.element = element;
			this.startLine = startLine;
			this.startColumn = startColumn;
		}
	}

	/** Reads the text back, pairing its elements in order with the document's elements. */
	private class LineReader extends DefaultHandler {
		private final NodeList elements;
		private final Stack<Node> open = new Stack<Node>();
		private Locator locator;
		private int next;

		LineReader(NodeList elements) {
			this.elements = elements;
		}

		@Override
		public void setDocumentLocator(Locator locator) {
			this.locator = locator;
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			Node node = new Node((Element)elements.item(next++), locator.getLineNumber(), locator.getColumnNumber());
			nodes.add(node);
			open.push(node);
		}

		@Override
		public void endElement(String uri, String localName, String qName) {
			Node node = open.pop();
			node.endLine = locator.getLineNumber();
			node.endColumn = locator.getColumnNumber();
		}
	}
}
