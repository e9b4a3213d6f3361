package v;

/** A model element of type SysMLCopy. */
public interface ISysMLCopy extends app.model.ModelNode2 {}
