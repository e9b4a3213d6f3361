package app.model;

import java.util.Currency;
import java.util.Locale;

/**
 * Adds up the figures of a process diagram: its message flows, and the activities of its shapes
 * with their processing hours and costs.
 */
public class ProcessStatisticsCollector {
	private final DiagramElement4 diagram;
	private int messageFlowCount;
	private int activityCount;
	private double totalHours;
	private double totalCost;

	public ProcessStatisticsCollector(DiagramElement4 diagram) {
		this.diagram = diagram;
	}

	public void addMessageFlow(BPMessageFlowElement flow) {
		messageFlowCount++;
	}

	/** Counts the activity and adds its duration, read as hours (a duration that is no number adds none). */
	public void addActivity(Activity activity) {
		activityCount++;
		totalHours += ProcessMetrics.parseHours(activity.getDuration());
	}

	public void addActivityCosts(Activity activity) {
		totalCost += activity.getCost();
	}

	public int getMessageFlowCount() {
		return messageFlowCount;
	}

	public int getActivityCount() {
		return activityCount;
	}

	public double getTotalHours() {
		return totalHours;
	}

	public double getTotalCost() {
		return totalCost;
	}

	/** The symbol of the currency of the default locale, the one costs are entered in. */
	public String getCurrency() {
		try {
			return Currency.getInstance(Locale.getDefault()).getSymbol();
		} catch (IllegalArgumentException e) {
			return "";
		}
	}
}
