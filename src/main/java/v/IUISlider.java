package v;

/** A model element of type UISlider. */
public interface IUISlider extends app.model.ModelNode2 {}
