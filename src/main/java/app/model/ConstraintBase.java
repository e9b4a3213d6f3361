package app.model;

/**
 * Base class for constraint definitions.
 */
public class ConstraintBase
  extends ConstraintDefinition
{
} // ConstraintBase
