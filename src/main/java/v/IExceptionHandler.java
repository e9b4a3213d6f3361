package v;

/** A model element of type ExceptionHandler. */
public interface IExceptionHandler extends app.model.ModelNode2 {}
