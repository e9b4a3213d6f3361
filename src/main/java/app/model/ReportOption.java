package app.model;

/**
 * Report options, as plugins see them (ReportOptions wraps a ReportModel).
 */
public interface ReportOption extends ModelObject
{
}
