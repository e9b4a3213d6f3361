package v;

/** A model element of type TestingProcedureContainer. */
public interface ITestingProcedureContainer extends app.model.ModelNode2 {}
