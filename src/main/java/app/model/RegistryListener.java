package app.model;

import java.util.EventListener;

/**
 * A listener kept by ListenerRegistry2.
 */
interface RegistryListener extends EventListener
{
}
