package app.model;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * A project data file, kept on disk as the XML that XmlWriter writes. Callers see it as a tree
 * of DataNodes below one root node: a node is an element of the node's name, its attributes
 * the element's string properties (id and name its id and name), its child nodes the element's
 * children. A file that was read and whose nodes nobody asked for is written back unchanged,
 * references and lists included.
 */
public class ProjectFile implements ProjectReader {
	private static final String ROOT = "Project";

	private XmlElement element;
	private DataNode root;

	public DataNode getRootNode() {
		if (root == null)
			root = element == null ? new DataNode(ROOT) : toNode(element, null);
		return root;
	}

	public DataNode getNode(String tag, int index) {
		return getRootNode().getChild(tag, index);
	}

	/**
	 * Reads the file, replacing the tree. Returns null when it cannot be read (the failure is
	 * logged).
	 */
	public ProjectReader read(File file) {
		try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
			element = new XmlReader(in, null).read();
			root = null;
			return this;
		} catch (IOException | ParseException e) {
			Logger.error(e);
			return null;
		}
	}

	/**
	 * Reads the stream like read(File), replacing the tree; the caller closes the stream.
	 */
	public ProjectReader parse(InputStream in) {
		try {
			element = new XmlReader(in, null).read();
			root = null;
			return this;
		} catch (IOException | ParseException e) {
			Logger.error(e);
			return null;
		}
	}

	/**
	 * Drops the tree that was read.
	 */
	public void release() {
		element = null;
		root = null;
	}

	/**
	 * Writes the tree to the file, one element a line and nested ones indented when indent is
	 * set. A failure is logged. Nothing is written when nothing was read or built (a file that
	 * could not be read is left as it was).
	 */
	public void write(File file, boolean indent) {
		if (element == null && root == null)
			return;
		XmlElement out = root != null || element == null ? toElement(getRootNode()) : element;
		try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(file))) {
			if (!indent) {
				new XmlWriter().write(out, stream);
				return;
			}
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			new XmlWriter().write(out, buffer);
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			transformer.transform(new StreamSource(new ByteArrayInputStream(buffer.toByteArray())),
					new StreamResult(stream));
		} catch (IOException | TransformerException e) {
			Logger.error(e);
		}
	}

	/**
	 * Writes the tree to the stream unindented; the caller closes the stream.
	 */
	public void writeTo(OutputStream stream) throws IOException {
		new XmlWriter().write(root != null || element == null ? toElement(getRootNode()) : element, stream);
	}

	private static DataNode toNode(XmlElement element, DataNode parent) {
		String name = element.getType() == null ? XmlWriter.ELEMENT : element.getType();
		DataNode node = parent == null ? new DataNode(name) : parent.addChild(name);
		if (element.getId() != null)
			node.setAttribute(XmlWriter.ID, element.getId());
		if (element.getName() != null)
			node.setAttribute(XmlWriter.NAME, element.getName());
		for (PropertyValue property : element.getProperties())
			if (property.getValue() instanceof String)
				node.setAttribute(property.getName(), property.stringValue());
		for (Object child : element.getChildren())
			if (child instanceof XmlElement)
				toNode((XmlElement) child, node);
		return node;
	}

	private static XmlElement toElement(DataNode node) {
		XmlElement element = new XmlElement();
		element.setType(node.getName());
		for (String key : node.getAttributeNames()) {
			if (XmlWriter.ID.equals(key))
				element.setId(node.getAttribute(key));
			else if (XmlWriter.NAME.equals(key))
				element.setName(node.getAttribute(key));
			else
				element.setProperty(key, node.getAttribute(key), false);
		}
		for (java.util.Iterator it = node.getChildren(); it.hasNext();)
			element.setChildren(new Object[] { toElement((DataNode) it.next()) }, true);
		return element;
	}
}
