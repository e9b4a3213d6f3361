/*
 * Maps property keys, optionally scoped by a type name, to lists of handlers and to replacement
 * property names. The constructor fills both tables, and only the two find methods are public, so
 * the set of entries is fixed once the registry is built.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class PropertyRegistry
{
    /**
     * Both maps are raw HashMaps. handlersByKey maps a buildKey string to a HandlerList, and
     * replacementsByKey maps a buildKey string to a String.
     */
    private Map handlersByKey;
    private Map replacementsByKey;
    
    public PropertyRegistry() {
        super();
        this.handlersByKey = new HashMap();
        this.replacementsByKey = new HashMap();
        // Handlers registered without a type go under the bare property name, so a lookup with a
        // null type finds them for any element.
        this.addHandler("qualityScore", new SlotUpdater());
        this.addHandler("userID", new UserIdHandler());
        this.addReplacement("Transition2", "replacedTransition", "redefinedTransition");
        this.addReplacement("CombinedFragment", "interactionOperator", "operatorKind");
        this.addReplacement("ActionTypeCall", "recurrenceCondition", "guard");
        this.addHandlerForKey("BrainstormNoteTag", "realizeTo", new RealizeToHandler());
        this.addHandlerForKey("DBColumn", "type", new StringPropertyHandler());
        this.addHandler("transitFrom", new TransitLinkHandler());
        this.addHandler("transitTo", new TransitLinkHandler());
    }
    
    private void addHandler(final String key, final PropertyHandler value) {
        this.addHandlerForKey(null, key, value);
    }
    
    private void addHandlers(final String[] array, final String s, final PropertyHandler handler) {
        final int n = (array == null) ? 0 : array.length;
        for (int i = 0; i < n; i++) {
            this.addHandlerForKey(array[i], s, handler);
        }
    }
    
    /**
     * The HandlerList is created the first time a key is seen and extended after that. This is how
     * transitFrom and transitTo, or repeated registrations of one key, can carry several handlers.
     */
    private void addHandlerForKey(final String s, final String s2, final PropertyHandler obj) {
        final Map handlersByKey = this.handlersByKey;
        final String key = this.buildKey(s, s2);
        HandlerList list = (HandlerList) handlersByKey.get(key);
        if (list == null) {
            list = new HandlerList();
            handlersByKey.put(key, list);
        }
        list.add(obj);
    }
    
    private void addReplacement(final String s, final String s2, final String value) {
        // A second put for the same key would overwrite the first replacement.
        this.replacementsByKey.put(this.buildKey(s, s2), value);
    }
    
    /**
     * HashMap.get returns null when no entry exists. Scoped and unscoped entries use different
     * keys, so a caller wanting both must look up twice: for example ("DBColumn","type") and
     * (null,"type").
     */
    public HandlerList findHandlers(final String s, final String s2) {
        return (HandlerList) this.handlersByKey.get(this.buildKey(s, s2));
    }
    
    public String findReplacement(final String s, final String s2) {
        return (String) this.replacementsByKey.get(this.buildKey(s, s2));
    }
    
    /**
     * A null type yields the bare name, for example (null,"userID") gives "userID", while
     * ("DBColumn","type") gives "DBColumn:type". Keys stay distinct only while bare property names
     * contain no colon.
     */
    private String buildKey(final String s, final String s2) {
        return (s == null) ? s2 : (s + ":" + s2);
    }
}
