/*
 * Runnable that does nothing when run, with a fixed name from toString.
 */
package app.rx;

public final class EmptyRunnable implements Runnable {

    @Override
    public void run() { }

    @Override
    public String toString() {
        return "EmptyRunnable";
    }
}
