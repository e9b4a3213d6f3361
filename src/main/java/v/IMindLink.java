package v;

/** A model element of type MindLink. */
public interface IMindLink extends app.model.ModelNode2 {}
