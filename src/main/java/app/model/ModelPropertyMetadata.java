/*
 * Declares ModelPropertyMetadata as a subclass of ModelPropertyBase that adds no members.
 */
package app.model;

public class ModelPropertyMetadata extends ModelPropertyBase
{
}
