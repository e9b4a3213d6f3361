/*
 * Keeps one session per holder object in a shared singleton, tracks which session is current, and
 * notifies listeners when the current session changes, begins or ends. getOrCreateContext creates
 * sessions on demand, and activate or setCurrent makes one current. A null session is replaced by
 * the lazily built default session.
 */
package app.model;

import java.util.Hashtable;

public class ContextRegistry {
  private Hashtable cache = new Hashtable();
  private UserSession current;
  private Object owner;
  private ItemNotifier notifier = new ItemNotifier(this);
  private static ContextRegistry instance = new ContextRegistry();
  private static UserSession defaultContext = null;

  public static ContextRegistry getInstance() {
    return instance;
  }

  /**
   * The fallback session, created on first use
   */
  public static UserSession getDefaultContext() {
    if (defaultContext == null)
      defaultContext = new DefaultSession();
    return defaultContext;
  }

  private ContextRegistry() {
  }

  public UserSession getContext(Object holder) {
    if (holder == null) {
      return (null);
    } else {
      UserSession context = null;
      try {
        // A lookup failure is logged and treated as no session for that holder.
        context = (UserSession) cache.get(holder);
      } catch(Exception ex) {
        Logger.error(ex);
      }
      return context;
    }
  }

  public UserSession getOrCreateContext(Object holder) {
    UserSession context = null;
    if (holder != null) {
      context = getContext(holder);
      if (context == null) {
        context = new UserSession();
        // Only SessionOwner holders are recorded as the session's owner, but the session is cached
        // under the holder either way.
        if (holder instanceof SessionOwner)
          context.setOwner((SessionOwner) holder);
        cache.put(holder, context);
      }
    }
    return context;
  }

  public void activate(Object holder) {
    setCurrent(getContext(holder));
  }

  public void removeContext(Object owner) {
    cache.remove(owner);
  }

  public void setCurrent(UserSession context) {
    // A null, for example from activate on a holder with no cached session, becomes the default
    // session, so current is non-null once this has run.
    if (context == null)
      context = getDefaultContext();
    current = context;
    notifier.fireCurrentChanged();
  }

  public boolean isRunning() {
    return (current != null && current.isRunning());
  }

  public boolean isPaused() {
    return (current != null && current.isPaused());
  }

  public void addListener(ItemListener listener) {
    notifier.addListener(listener);
  }

  public void removeListener(ItemListener listener) {
    notifier.removeListener(listener);
  }

  public void begin() {
    if (current != null) {
      current.begin();
      // Listeners hear of a state change only when a current session exists.
      notifier.fireStateChanged();
    }
  }

  public void end() {
    if (current != null) {
      current.end();
      notifier.fireStateChanged();
    }
  }

  public UserSession getCurrent() {
    return (current);
  }

  public void disposeAll() {
    UserSession[] values = new UserSession[cache.size()];
    cache.values().toArray(values);
    for (int i = 0; i < values.length; i++)
      values[i].dispose();
    // The current session is disposed as well, which covers the default session, since only
    // sessions from getOrCreateContext enter the cache.
    if (current != null)
      current.dispose();
  }

}
