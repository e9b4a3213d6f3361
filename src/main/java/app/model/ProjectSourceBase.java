package app.model;

/**
 * Base of the sources a project is read from.
 */
public class ProjectSourceBase {
}
