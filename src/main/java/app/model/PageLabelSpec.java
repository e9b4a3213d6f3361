package app.model;

/**
 * One page-label range: its 1-based start page, its style (a PageLabelSupport STYLE_ constant),
 * its prefix and the number its first page shows.
 */
public class PageLabelSpec {

	public final int pageNumber;

	public final int style;

	public final String prefix;

	public final int firstPage;

	public PageLabelSpec(int pageNumber, int style, String prefix, int firstPage) {
		this.pageNumber = pageNumber;
		this.style = style;
		this.prefix = prefix;
		this.firstPage = firstPage;
	}
}
