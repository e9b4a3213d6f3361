package app.model;

/**
 * A WSDL message (model type "WSDLMessage"). Faults, property aliases and message references point
 * at one through their message properties; its parts are its "WSDLPart" children.
 */
public class WsdlMessage extends ModelElement
{
	public WsdlMessage(ElementType type)
	{
		super(type);
	}
}
