package v;

/** A model element of type BPMonitoring. */
public interface IBPMonitoring extends app.model.ModelNode2 {}
