package v;

/** A model element of type PMDiscipline. */
public interface IPMDiscipline extends app.model.ModelNode2 {}
