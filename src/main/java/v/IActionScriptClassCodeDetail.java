package v;

/** A model element of type ActionScriptClassCodeDetail. */
public interface IActionScriptClassCodeDetail extends app.model.ModelNode2 {}
