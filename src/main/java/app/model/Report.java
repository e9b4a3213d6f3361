package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of figures about a diagram: column titles and rows of values, in the order added.
 */
public class Report {
	private final DiagramElement4 element;
	private final String[] columns;
	private final List<ArgumentList> rows = new ArrayList<ArgumentList>();

	public Report(DiagramElement4 element, String[] columns) {
		this.element = element;
		this.columns = columns;
	}

	public DiagramElement4 getElement() {
		return element;
	}

	public String[] getColumns() {
		return columns;
	}

	public void addRow(ArgumentList row) {
		rows.add(row);
	}

	public List<ArgumentList> getRows() {
		return rows;
	}
}
