package app.model;

/**
 * The setting a name resolver gives names for (IdentityNameResolver, QualifiedNameResolver).
 */
class NameContext {
}
