/*
 * Declares no members, so every behavior comes from ModelElementFactoryBase.
 */
package app.model;

public class DefaultTemplateElement extends ModelElementFactoryBase
{
}
