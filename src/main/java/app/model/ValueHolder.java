/*
 * Mutable pair of a public string, initially null, and a boolean, initially false.
 */
package app.model;

public class ValueHolder {
 public String value = null;
 public boolean flag = false;
}
