package v;

/** A model element of type TemplateParameter. */
public interface ITemplateParameter extends app.model.ModelNode2 {}
