package v;

/** A model element of type TemplateTypeBindInfo. */
public interface ITemplateTypeBindInfo extends app.model.ModelNode2 {}
