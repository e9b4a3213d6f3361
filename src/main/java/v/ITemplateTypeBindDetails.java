package v;

/** A model element of type TemplateTypeBindDetails. */
public interface ITemplateTypeBindDetails extends app.model.ModelNode2 {}
