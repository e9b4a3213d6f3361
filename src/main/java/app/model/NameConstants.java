package app.model;

import javax.swing.text.html.HTML;

/**
 * Names shared by the model and the documentation editor.
 */
public interface NameConstants
{
	/** The tag of a field in the documentation editor's HTML; it carries a property or an address. */
	public final static HTML.Tag FIELD_TAG = new HTML.UnknownTag("field");

	/** The tag of hidden text in the documentation editor's HTML; the word caret actions do not move off it. */
	public final static HTML.Tag HIDDEN = new HTML.UnknownTag("hidden");
}
