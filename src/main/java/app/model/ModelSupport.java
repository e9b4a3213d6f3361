/*
 * A final subclass that adds nothing to TextAccumulator and prevents any further subclassing.
 */
package app.model;

public final class ModelSupport extends TextAccumulator
{
}
