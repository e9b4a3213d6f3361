/*
 * Adds nothing to BarDescriptor and inherits all of its behavior unchanged.
 */
package app.model;

public class DefaultBarDescriptor extends BarDescriptor
{
}
