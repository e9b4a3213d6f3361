package app.model;

/**
 * Request to import the annotations of an ElaborView archive, whose contents entry is read, into
 * a project.
 */
public class ProjectImportRequest extends FileImportRequest
{
}
