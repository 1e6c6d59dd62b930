/*
 * Declares a boolean query b() and a shutdown() method for implementers.
 */
package i3;

public interface d_2 {
    boolean b();

    void shutdown();
}
