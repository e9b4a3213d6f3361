package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Page selections such as "1-3, 5, 8-" turned into page numbers.
 */
public class Encodings {

	/**
	 * The numbers of the selected pages, in the order given; a range without a start begins at
	 * page 1, one without an end runs to the last page, and pages outside 1..pageCount are left out.
	 */
	public static List<Integer> encode(String selection, int pageCount) {
		List<Integer> pages = new ArrayList<Integer>();
		for (String range : selection.split(",")) {
			range = range.trim();
			if (range.isEmpty()) {
				continue;
			}
			int dash = range.indexOf('-');
			int first = dash == 0 ? 1 : Integer.parseInt((dash < 0 ? range : range.substring(0, dash)).trim());
			int last = dash < 0 ? first : dash == range.length() - 1 ? pageCount : Integer.parseInt(range.substring(dash + 1).trim());
			for (int page = Math.max(first, 1); page <= Math.min(last, pageCount); page++) {
				pages.add(page);
			}
		}
		return pages;
	}
}
