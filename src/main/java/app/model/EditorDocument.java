package app.model;

import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * The HTML document of the documentation editor.
 */
class EditorDocument extends HTMLDocument
{
	EditorDocument(StyleSheet styles)
	{
		super(styles);
	}

	/**
	 * The innermost element of the given tag that holds pos: the character element at pos or one
	 * of its parents. Null when there is none.
	 */
	Element findElement(int pos, HTML.Tag tag)
	{
		for (Element elm = getCharacterElement(pos); elm != null; elm = elm.getParentElement())
		{
			if (tag.equals(elm.getAttributes().getAttribute(StyleConstants.NameAttribute)))
			{
				return elm;
			}
		}
		return null;
	}
}
