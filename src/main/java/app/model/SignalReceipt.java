package app.model;

/**
 * Plugin-side interface of a signal receipt ("SignalReceipt" children of a swimlane).
 */
public interface SignalReceipt extends ModelObject {
}
