package v;

/** A model element of type ActionScriptAttributeCodeDetail. */
public interface IActionScriptAttributeCodeDetail extends app.model.ModelNode2 {}
