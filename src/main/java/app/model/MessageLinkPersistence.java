/*
 * Link persistence that creates a MessageLink for each node and, after the base configuration,
 * reads its messageId attribute, passing the link's current id as the fallback.
 */
package app.model;

/**
 * Persistence for message links.
 */

public class MessageLinkPersistence extends LinkPersistence
{
	@Override
	protected DiagramElement2 createShape(DataNode node) {

		return new MessageLink();	
	}	
	
	@Override
	protected void configureShape(DataNode _node,
								  DiagramElement2 _element,
								  DiagramOptions3 _options,
								  ImportContext _context) {

		super.configureShape(_node, _element, _options, _context);

		MessageLink _link = (MessageLink)_element;
 
		_link.setMessageId(_node.getAttribute("messageId", _link.getMessageId()));	
	}                                                                 
}
