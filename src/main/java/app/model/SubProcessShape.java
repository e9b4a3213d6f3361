package app.model;

/**
 * A shape that stands for a sub process; a merge keeps it with the overview shapes.
 */
public interface SubProcessShape {
}
