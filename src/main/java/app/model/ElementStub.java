/*
 * Subclasses ElementTemplate without adding any members, giving it its own concrete type.
 */
package app.model;

public class ElementStub
	extends ElementTemplate
{
}
