/*
 * Writes each message as one standard-output line, serialized by the class lock.
 */
package app.model;

public class ConsoleLogger 
{
    static public synchronized void log(String msg)
    {
        System.out.println(msg);
    }
}
