package v;

/** A model element of type PMSend. */
public interface IPMSend extends app.model.ModelNode2 {}
