package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A laid-out table: its width in grid columns, its width on the page (a percentage of the
 * available width, or a fixed total width when locked) and its cells in the order added.
 */
public class CellTable {
	private final int columns;

	private float widthPercentage;

	private float totalWidth;

	private boolean lockedWidth;

	private final List<FigureContext> cells = new ArrayList<FigureContext>();

	public CellTable(int columns) {
		this.columns = columns;
	}

	public void setWidthPercentage(float widthPercentage) {
		this.widthPercentage = widthPercentage;
	}

	public void setTotalWidth(float totalWidth) {
		this.totalWidth = totalWidth;
	}

	/** Whether the total width holds instead of the percentage. */
	public void setLockedWidth(boolean lockedWidth) {
		this.lockedWidth = lockedWidth;
	}

	public void addCell(FigureContext cell) {
		cells.add(cell);
	}
}
