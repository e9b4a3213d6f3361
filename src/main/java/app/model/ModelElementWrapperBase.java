package app.model;

/**
 * Adds no members; all behaviour comes from BaseModelElement.
 */
public class ModelElementWrapperBase extends BaseModelElement  {}
