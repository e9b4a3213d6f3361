/*
 * Package-private abstract factory whose single method builds a ResolvedRef from a ModelHistory.
 */
package app.model;

abstract class QueryBuilderFactory {
    public abstract ResolvedRef create(ModelHistory modelHistory);
}
