/*
 * Package-private interface with one method that maps one string to another, so a lambda fits it.
 */
package app.model;

interface StringTransformer {

    public String transform(String figureResourceName);
}
