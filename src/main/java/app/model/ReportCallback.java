package app.model;

/**
 * Told about a Report shown in a ReportDialog.
 */
public interface ReportCallback {
}
