package v;

/** A model element of type ActivitySwimlane2. */
public interface IActivitySwimlane2 extends app.model.ModelNode2 {}
