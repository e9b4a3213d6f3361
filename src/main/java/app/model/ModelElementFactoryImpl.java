/*
 * Adds no members; all behavior comes from AbstractModelElementFactory.
 */
package app.model;

public class ModelElementFactoryImpl extends AbstractModelElementFactory
{

}
