package v;

/** A model element of type UIWebRadioInput. */
public interface IUIWebRadioInput extends app.model.ModelNode2 {}
