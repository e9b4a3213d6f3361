package v;

/** A model element of type SendSignalAction. */
public interface ISendSignalAction extends app.model.ModelNode2 {}
