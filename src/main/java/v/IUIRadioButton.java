package v;

/** A model element of type UIRadioButton. */
public interface IUIRadioButton extends app.model.ModelNode2 {}
