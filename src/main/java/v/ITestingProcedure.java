package v;

/** A model element of type TestingProcedure. */
public interface ITestingProcedure extends app.model.ModelNode2 {}
