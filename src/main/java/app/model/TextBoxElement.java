package app.model;

/**
 * A text box on a diagram; its rich text is kept in the resource "&lt;id&gt;_htmlText".
 */
public interface TextBoxElement {

	DiagramElement4 getDiagram();

	String getIdentifier();

	String getText();

	void setText(String text);

	String getFormattedText();

	void setDisplayName(String displayName);

	/** Fires a property update for the property. */
	void updateProperty(String propertyName);

	/** Puts the text back to its default. */
	void resetText();
}
