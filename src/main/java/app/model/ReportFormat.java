package app.model;

/**
 * How a Report is laid out when it is shown.
 */
public interface ReportFormat {
}
