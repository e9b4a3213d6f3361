package app.model;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * A document of one kind that an ObjectPool2 hands out and takes back.
 */
public class PooledObject {
	private final PooledObjectKind kind;

	public PooledObject(PooledObjectKind kind) {
		this.kind = kind;
	}

	public PooledObjectKind getKind() {
		return kind;
	}

	// The text side (TextFormatter): an HTML text pane holding the document's text.

	private final JTextPane textPane = new JTextPane();
	private boolean diagramAware = true;
	private boolean trackCoordinates = true;
	private String content;

	public JTextPane getTextPane() {
		if (!"text/html".equals(textPane.getContentType()))
			textPane.setContentType("text/html");
		return textPane;
	}

	/** Replaces the text: HTML markup is read as such, plain text becomes one paragraph. */
	public void setText(String text) {
		getTextPane().setText(text);
		content = null;
	}

	/** Gives the whole text the font and color of the style. */
	public void applyStyle(TextStyle2 style) {
		SimpleAttributeSet attributes = new SimpleAttributeSet();
		if (style.getFont() != null) {
			StyleConstants.setFontFamily(attributes, style.getFont().getFamily());
			StyleConstants.setFontSize(attributes, style.getFont().getSize());
			StyleConstants.setBold(attributes, style.getFont().isBold());
			StyleConstants.setItalic(attributes, style.getFont().isItalic());
		}
		if (style.getColor() != null)
			StyleConstants.setForeground(attributes, style.getColor());
		StyledDocument document = getTextPane().getStyledDocument();
		document.setCharacterAttributes(0, document.getLength(), attributes, false);
		content = null;
	}

	/** The text as HTML. */
	public String getStyledText() {
		return getTextPane().getText();
	}

	/** The text without markup, without the line breaks around it. */
	public String getPlainText() {
		Document document = getTextPane().getDocument();
		try {
			return document.getText(0, document.getLength()).trim();
		} catch (BadLocationException e) {
			return "";
		}
	}

	/** Writes the document out as formatted HTML, the content getContent returns. */
	public void format() {
		content = getStyledText();
	}

	/** The formatted HTML: the whole document, or only what its body holds. */
	public String getContent(boolean whole) {
		if (content == null)
			format();
		if (whole)
			return content;
		int start = content.indexOf("<body>");
		int end = content.lastIndexOf("</body>");
		return start < 0 || end < start ? content : content.substring(start + "<body>".length(), end).trim();
	}

	/** Whether the document takes part in a diagram's layout. */
	public void setDiagramAware(boolean diagramAware) {
		this.diagramAware = diagramAware;
	}

	/** Whether the document keeps the coordinates of its text. */
	public void setTrackCoordinates(boolean trackCoordinates) {
		this.trackCoordinates = trackCoordinates;
	}
}
