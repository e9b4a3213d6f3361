package v;

/** A model element of type UIRadioButtonMenuItem. */
public interface IUIRadioButtonMenuItem extends app.model.ModelNode2 {}
