package app.model;

import java.util.ArrayList;

import javax.swing.ImageIcon;

class MessageLabelProvider implements ElementLabelProvider {
	
	/**
	 * Stays null until loadIcon runs, so labels made before that carry no icon.
	 */
	private ImageIcon messageIcon;
	
	final ElementOwner owner;
	
	MessageLabelProvider(ElementOwner owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean isApplicable(ModelNode2 model, ArrayList collection,
			NodeContext context) {
		// Throws ClassCastException unless the model is a ModelNodeWrapper.
		ModelNode2 messageModel = ((ModelNodeWrapper)model).getModel();
		// Matches only a ValueNode whose container is the very same object as the owner's, by
		// identity rather than equals.
		return messageModel instanceof ValueNode && ((ValueNode)messageModel).getContainer() == owner.container;
	}
	
	@Override
	public Object getLabel(ModelNode2 model, UmlProject project) {
		LabelValue labelValue = new LabelValue(model, RenderHelper.createLabel(new LabelRenderer(this), model), messageIcon);
		return labelValue;
	}
	
	@Override
	public void loadIcon() {
		messageIcon = ProjectRegistry.getInstance().getIcon("Message");
	}
}
