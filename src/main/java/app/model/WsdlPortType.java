package app.model;

/**
 * A WSDL port type (model type "WSDLPortType"). Ports refer to one through their type property; its
 * operations are its "WSDLOperation" children.
 */
public class WsdlPortType extends ModelElement
{
	public WsdlPortType(ElementType type)
	{
		super(type);
	}
}
