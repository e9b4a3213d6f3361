package v;

/** A model element of type PMDifficulty. */
public interface IPMDifficulty extends app.model.ModelNode2 {}
