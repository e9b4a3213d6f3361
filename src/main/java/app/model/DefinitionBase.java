/*
 * Tag value base for definitions that reports kind 2 and prints as "Definition: name (value)".
 */
package app.model;

public abstract class DefinitionBase extends TagValue
{
    protected DefinitionBase(final int n, final int n2) {
        super(n, n2);
    }
    
    @Override
	public int getKind() {
        return 2;
    }
    
    @Override
	public String toString() {
        return "Definition: " + this.getName() + " (" + this.getValue() + ")";
    }
}
