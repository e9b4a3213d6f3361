/*
 * Immutable pair of a target TypeRef and an optional name, which the one-argument constructor
 * leaves null.
 */
package app.model;

final class ResolvedRef {
    public final TypeRef target;
    public final String name;

    public ResolvedRef(final TypeRef target) {
        this(target, null);
    }

    public ResolvedRef(final TypeRef target, final String name) {
        this.target = target;
        this.name = name;
    }
}
