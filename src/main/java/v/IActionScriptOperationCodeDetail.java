package v;

/** A model element of type ActionScriptOperationCodeDetail. */
public interface IActionScriptOperationCodeDetail extends app.model.ModelNode2 {}
