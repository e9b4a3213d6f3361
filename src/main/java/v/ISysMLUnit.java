package v;

/** A model element of type SysMLUnit. */
public interface ISysMLUnit extends app.model.ModelNode2 {}
