package app.model;

import java.util.ArrayList;

import javax.swing.ImageIcon;

class MessageLabelProvider implements SearchFilter {
	
	/**
	 * Stays null until reset runs, so labels made before that carry no icon.
	 */
	private ImageIcon messageIcon;
	
	final SearchContext owner;
	
	MessageLabelProvider(SearchContext owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean accepts(ModelNode2 model, ArrayList collection,
			FilterContext context) {
		// The search hands the model elements themselves.
		ModelNode2 messageModel = model;
		// Matches only a scoped element whose container is the very same object as the target, by
		// identity rather than equals.
		return messageModel instanceof ScopedElement && ((ScopedElement)messageModel).getContainer() == owner.target;
	}
	
	@Override
	public Object createResult(ModelNode2 model, UmlProject project) {
		return new LabelValue(model, NameUtil.getDisplayName(model, false), messageIcon);
	}
	
	@Override
	public void reset() {
		messageIcon = DiagramResources.getInstance().getIcon("Message");
	}
}
