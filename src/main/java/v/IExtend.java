package v;

/** A model element of type Extend. */
public interface IExtend extends app.model.ModelNode2 {}
