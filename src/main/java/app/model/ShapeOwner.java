package app.model;

/**
 * What holds a set of shapes that are ordered by their sequence numbers.
 */
interface ShapeOwner
{
}
