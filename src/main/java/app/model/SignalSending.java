package app.model;

/**
 * Plugin-side interface of a signal sending ("SignalSending" children of a swimlane).
 */
public interface SignalSending extends ModelObject {
}
