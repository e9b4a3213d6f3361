package v;

/** A model element of type TestCaseStep. */
public interface ITestCaseStep extends app.model.ModelNode2 {}
