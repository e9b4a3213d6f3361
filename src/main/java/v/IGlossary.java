package v;

/** A model element of type Glossary. */
public interface IGlossary extends app.model.ModelNode2 {}
