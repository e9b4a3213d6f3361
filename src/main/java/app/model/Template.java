package app.model;

/**
 * Plugin-side view of a template element. No caller calls a member through it.
 */
public interface Template extends ModelObject {
}
