package app.model;

/**
 * An address written as plain text in the editor, from start (inclusive) to end (exclusive).
 */
class LinkMarker
{
	final int start;
	final int end;
	final String url;

	LinkMarker(int start, int end, String url)
	{
		this.start = start;
		this.end = end;
		this.url = url;
	}
}
