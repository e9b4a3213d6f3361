package app.model;

/**
 * The link between interaction lifelines and actors (model type "InteractionLifeLineLink"), with
 * the generic properties its descriptor lists.
 */
public class LifeLineLinkElement extends ModelElement implements v.IInteractionLifeLineLink
{
	public LifeLineLinkElement(ElementType type)
	{
		super(type);
	}

	// The members below are the names the plugin wrapper ModelElementWrapper28 calls: the typed
	// child store of ModelElement35 ("Message" children) and the properties of ModelElement.
	public void addMessage(ModelNode2 message) { addChild(message); }
	public void removeMessage(ModelNode2 message) { removeChild(message); }
	public void setMessages(ElementList3 messages) { setChildren(messages); }
	public int getChildCount(String modelType) { return countChildren(modelType); }
	public ModelNode2 getChildByIndex(String modelType, int index) { return getChild(modelType, index); }
	public java.util.Iterator getChildIterator(String modelType) { return childIteratorOfType(modelType); }
	public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }
	public ModelNode2 getChildByPair(String modelType, String name) { return findChild(modelType, name); }
	public Subscription[] getSubscriptions() { return getModelViewArray(); }
	public PropertyDescriptor createProperty(String name) { return getProperty(name); }
	public StereotypeList getStereotypeSet() { return getStereotypes(); }
	public CommentList getCommentSet() { return getComments(); }
	public void setPlainDocumentation(String value) { setDocumentationPlain(value); }
	public String getPlainDocumentation() { return getDocumentationPlain(); }
	public String getDocumentationOrDefault(boolean resolve) { return getDocumentation(resolve); }
	public VoiceList getReferenceSet() { return getVoices(); }
	public ReferenceList getTransitFromSet() { return getReferences(); }
	public void setUserIdNumericValue(int value) { setUserIDLastNumericValue(value); }
	public int getUserIdNumericValue() { return getUserIDLastNumericValue(); }

	public ChangeTracker getDefaultOwner() { return getRepository(); }
}
