package v;

/** A model element of type ActionState. */
public interface IActionState extends app.model.ModelNode2 {}
