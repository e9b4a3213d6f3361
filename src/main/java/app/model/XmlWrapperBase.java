package app.model;

/**
 * Base of the member-less DefaultXmlWrapper.
 */
public abstract class XmlWrapperBase
{
}
