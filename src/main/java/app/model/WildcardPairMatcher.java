/*
 * Tests whether an ordered pair of strings fits a pair of patterns. Each pattern is either an
 * exact string or "*", which matches any non-null value except the listed excludes. Both sides
 * must match. When the matcher is reversible, a failed pair is retried once with the arguments
 * swapped.
 */
package app.model;

public class WildcardPairMatcher {

    public static final String WILDCARD = "*";

    private final boolean reversible;

    private final String firstPattern;

    private final String secondPattern;

    private final String[] firstExcludes;

    private final String[] secondExcludes;

    public WildcardPairMatcher(boolean reversible, String firstPattern,
            String secondPattern, String[] firstExcludes, String[] secondExcludes) {
        this.reversible = reversible;
        this.firstPattern = firstPattern;
        this.secondPattern = secondPattern;
        this.firstExcludes = firstExcludes;
        this.secondExcludes = secondExcludes;
    }

    public boolean isReversible() {
        return reversible;
    }

    public String getFirstPattern() {
        return firstPattern;
    }

    public String getSecondPattern() {
        return secondPattern;
    }

    public boolean matches(String first, String second) {
        return matches(first, second, true);
    }
    
    /**
     * tryReverse stops the swapped call from swapping back, so at most two attempts run.
     */
    private boolean matches(String first, String second, boolean tryReverse) {

        boolean result = false;

        boolean firstResult = false;
        boolean secondResult = false;

        int numExcludes, i;
        
        // A null value never matches, even against the wildcard.
        if (first == null) {
            firstResult = false;
            
        } else if (isFirstWildcard()) {
            firstResult = true;

            String[] excludes = getFirstExcludes();

            // A null exclude array counts as empty, and the loop stops at the first excluded hit.
            numExcludes = (excludes == null) ? 0 : excludes.length;
            for (i = 0; firstResult && (i < numExcludes); i++) {
                if (first.equals(excludes[i])) {
                    firstResult = false;
                }
            }

        } else {
            firstResult = first.equals(getFirstPattern());
        }

        if (second == null) {
            secondResult = false;
            
        } else 
        if (isSecondWildcard()) {
            secondResult = true;

            String[] excludes = getSecondExcludes();

            numExcludes = (excludes == null) ? 0 : excludes.length;
            for (i = 0; secondResult && (i < numExcludes); i++) {
                if (second.equals(excludes[i])) {
                    secondResult = false;
                }
            }

        } else {
            secondResult = second.equals(getSecondPattern());
        }

        result = secondResult && firstResult;

        // couldn't find a full match
        // try reversed
        if (!result && isReversible() && tryReverse) {
            // Example: with patterns "A" and "*" and reversible set, matches("X", "A") fails
            // directly. It then succeeds as matches("A", "X"), unless "X" is among the second
            // excludes.
            result = matches(second, first, false);
        }

        return result;
    }

    /**
     * The patterns must be non-null, because equals is called on them.
     */
    public boolean isFirstWildcard() {
        return getFirstPattern().equals(WILDCARD);
    }

    public boolean isSecondWildcard() {
        return getSecondPattern().equals(WILDCARD);
    }

    public String[] getFirstExcludes() {
        return firstExcludes;
    }

    public String[] getSecondExcludes() {
        return secondExcludes;
    }

}
