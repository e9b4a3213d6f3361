package v;

/** A model element of type PMDisciplineContainer. */
public interface IPMDisciplineContainer extends app.model.ModelNode2 {}
