package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * The addresses written as plain text in the editor's document, found again on every refresh, so
 * that Ctrl+click can open them like anchors.
 */
class LinkMarkers
{
	private static final Pattern ADDRESS = Pattern.compile("(?:https?|ftp|file)://[^\\s<>\"]+");

	private final ActionDispatcher editor;
	private final List<LinkMarker> markers = new ArrayList<LinkMarker>();

	LinkMarkers(ActionDispatcher editor)
	{
		this.editor = editor;
	}

	void refresh()
	{
		markers.clear();
		Document doc = editor.document;
		try
		{
			Matcher m = ADDRESS.matcher(doc.getText(0, doc.getLength()));
			while (m.find())
			{
				markers.add(new LinkMarker(m.start(), m.end(), m.group()));
			}
		}
		catch (BadLocationException e)
		{
			Logger.error(e);
		}
	}

	/** The marker that covers pos, or null. */
	LinkMarker markerAt(int pos)
	{
		for (LinkMarker marker : markers)
		{
			if (pos >= marker.start && pos < marker.end)
			{
				return marker;
			}
		}
		return null;
	}

	/** Opens the marker's address the way OpenLinkAction opens a link. */
	void activate(LinkMarker marker)
	{
		new OpenLinkAction(editor, marker.url).actionPerformed(null);
	}
}
