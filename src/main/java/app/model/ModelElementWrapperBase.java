package app.model;

/**
 * Adds no members; all behaviour comes from ModelElement48.
 */
public abstract class ModelElementWrapperBase extends ModelElement48  {}
