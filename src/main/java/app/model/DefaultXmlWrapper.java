package app.model;

/**
 * Implementation of model element.
 */
public class DefaultXmlWrapper extends XmlWrapperBase
{

}
