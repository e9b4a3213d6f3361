package app.model;

public class BMMBusinessRuleElement extends DiagramElement3 {

	public BMMBusinessRuleElement() {
		super(ModelElementTypes.bmmBusinessRule);
	}
}
