package app.model;

/**
 * Holds a name and description pair tied to a DiagramContext owner. Two pairs are equal when both
 * strings match.
 */
public class DimensionPair {

    private String name;
    private String description;
    final DiagramContext owner;

    public DimensionPair(DiagramContext owner, String name, String description){

        this.owner = owner;
        initialize (name, description);
    }

    /**
     * The constructor sets both strings through this method, so a subclass that overrides it or
     * the protected setters changes how construction stores them.
     */
    protected void initialize(String name, String description){

        setName (name);
        setDescription (description);
    }

    protected void setName(String name){

        this.name = name;
    }

    public String getName(){

        return this.name;
    }

    protected void setDescription(String description){

        this.description = description;
    }

    public String getDescription(){

        return this.description;
    }

    /**
     * Two nulls count as equal and a single null as unequal. Otherwise the result is
     * String.equals.
     */
    protected boolean valuesEqual(String o, String test){

        if(o == null && test == null)
            return true;

        if(o != null && test != null)
            return o.equals (test);

        return false;
    }

    @Override
    public boolean equals(Object o){

        // The owner is not compared, so pairs from different contexts with the same strings are
        // equal. A non-DimensionPair argument falls back to Object identity.
        if(o instanceof DimensionPair){

            DimensionPair dp = (DimensionPair) o;
            boolean eq = true;

            eq &= valuesEqual (getName (), dp.getName ());
            eq &= valuesEqual (getDescription (), dp.getDescription ());

            return eq;
        }
        else
            return super.equals (o);
    }

    @Override
    public String toString(){
        return "Size: " + getName () + ", " + getDescription ();
    }
}
