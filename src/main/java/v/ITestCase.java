package v;

/** A model element of type TestCase. */
public interface ITestCase extends app.model.ModelNode2 {}
