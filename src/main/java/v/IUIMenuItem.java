package v;

/** A model element of type UIMenuItem. */
public interface IUIMenuItem extends app.model.ModelNode2 {}
