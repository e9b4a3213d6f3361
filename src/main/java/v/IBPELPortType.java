package v;

/** A model element of type BPELPortType. */
public interface IBPELPortType extends app.model.ModelNode2 {}
