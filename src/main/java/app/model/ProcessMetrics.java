package app.model;

import java.text.NumberFormat;

/**
 * Helpers for process figures: the activity a shape shows, and costs and hours as text.
 */
public class ProcessMetrics {

	/**
	 * The activity shape's model element, or null when the shape shows no activity. With create
	 * false nothing is made for a shape that has none.
	 */
	public static Activity findActivity(DiagramElement3 shape, boolean create) {
		ModelNode2 model = shape == null ? null : shape.getElementModel();
		return model instanceof Activity ? (Activity) model : null;
	}

	public static String formatCost(double cost) {
		return format(cost);
	}

	public static String formatHours(double hours) {
		return format(hours);
	}

	/** A duration text as hours; 0 for none or one that is no number. */
	static double parseHours(String duration) {
		try {
			return duration == null ? 0 : Double.parseDouble(duration.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String format(double value) {
		NumberFormat format = NumberFormat.getNumberInstance();
		format.setMinimumFractionDigits(2);
		format.setMaximumFractionDigits(2);
		return format.format(value);
	}
}
