package app.model;

/**
 * The project context a ProjectDirectoryLocator is made for.
 */
class ProjectContext2 {
}
