package app.model;

/**
 * Plugin-side interface of the project style defaults (ProjectAdapter).
 */
public interface ProjectElementFacade extends ModelObject {
}
